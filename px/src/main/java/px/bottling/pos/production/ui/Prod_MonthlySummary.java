/*
 * Builds a production monthly summary, with one table row per month from getMonths, plus a total.
 * loadData starts a plain thread that queries each month's voucher summary in turn and writes it
 * into its row. The total is computed after that. Enter on a row stores that row's date range
 * app-wide and opens the production datewise list.
 */
package px.bottling.pos.production.ui;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Duration;
import com.peasx.desktop.utils.xtra.FYMonths;

import java.util.List;
import java.util.Map;

import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.MonthlySummary;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class Prod_MonthlySummary extends MonthlySummary {

    @Override
    public void setTitle() {
        getLTitle().setText("PRODUCTION | MONTHLY SUMMARY");
    }

    @Override
    public void loadData() {
        new Thread(() -> loadSummary()).start();

    }

    private void loadSummary() {
        List<FYMonths.FYDates> mList = getMonths();

        // Row i matches month i, so the list order sets the row order. One query runs per month,
        // for example twelve queries for twelve months.
        for (int i = 0; i < mList.size(); i++) {
            long first = mList.get(i).getDatFrom();
            long last = mList.get(i).getDatTo();
            InvVoucherMaster master = new VchMasterLoader().byDatewiseSummary(first, last, 11).get();
            updateTableRow(master, i);
        }
        // Runs after the loop, so the total is computed only once every month row has been
        // written.
        loadTotal();
    }

    @Override
    public void setTableKeys() {
        // table key actions
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            long[] du = getDuration();
            // The duration is stored before Prod_Datewise is created and opened.
            Duration.setAppDuration(du[0], du[1]);
            new WindowOpener(this).OpenDown(new Prod_Datewise());
        });
        tKey.onI(() -> {

        });
        tKey.onP(() -> {

        });
    }

    @Override
    public void printReport() {
        Map map = getPrintMap();
        map.put("TITLE", "MONTHLY PRODUCTION SUMMARY");
        String fileName = "info/print/pos_monthly_summary.jasper";
        Print_JTable pTable = new Print_JTable(fileName, map, getTable());
        new WindowOpener(this)
                .OpenDown(pTable);

    }

}
