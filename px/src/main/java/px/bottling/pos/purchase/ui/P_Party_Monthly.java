/*
 * Shows one party's purchase totals for each month of the fiscal year. Each month's table row is
 * filled on a background thread, and the totals follow once every month is in. Row i holds month i
 * of getMonths. Enter on a row sets the application's duration from getDuration and opens
 * P_Datewise beneath this window. Printing sends the table to a jasper layout under a title that
 * names the party.
 */
package px.bottling.pos.purchase.ui;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Duration;
import com.peasx.desktop.utils.xtra.FYMonths;

import java.util.List;
import java.util.Map;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.xrpts.pos.cmn.MonthlySummary;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * One party's purchases month by month over the fiscal year. Enter opens the purchases of the
 * selected month (P_Datewise).
 */
public class P_Party_Monthly extends MonthlySummary {

    long ledgerId;
    String ledgerName;

    public P_Party_Monthly(long ledgerId) {
        this.ledgerId = ledgerId;
        // The ledger is looked up once here, and its name is reused for both the window title and
        // the printed heading.
        this.ledgerName = new LedgerLoader().getLedger(ledgerId).getLedgerName();
        getLTitle().setText("PURCHASE | " + ledgerName + " | MONTHLY");
        setTitle(getLTitle().getText());
    }

    @Override
    public void setTitle() {
        getLTitle().setText("PURCHASE | MONTHLY");
    }

    @Override
    public void loadData() {
        new Thread(() -> {
            List<FYMonths.FYDates> mList = getMonths();
            for (int i = 0; i < mList.size(); i++) {
                // Each month runs its own summary query over that month's date range for this
                // ledger.
                updateTableRow(new VchMasterLoader()
                        .byDatewiseSummary(mList.get(i).getDatFrom(), mList.get(i).getDatTo(), 3, ledgerId).get(), i);
            }
            loadTotal();
        }).start();
    }

    @Override
    public void setTableKeys() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            long[] du = getDuration();
            Duration.setAppDuration(du[0], du[1]);
            new WindowOpener(this).OpenDown(new P_Datewise());
        });
    }

    @Override
    public void printReport() {
        Map map = getPrintMap();
        map.put("TITLE", "MONTHLY PURCHASE | " + ledgerName);
        new WindowOpener(this).OpenDown(new Print_JTable("info/print/pos_monthly_summary.jasper", map, getTable()));
    }
}
