/*
 * Fills one table row per month with a consumption summary and then the total, all on a plain
 * background thread, and on Enter opens the date-wise report for the chosen duration. Each month
 * is queried in turn with a blocking get(). The loop index both picks the month and names the row
 * to update.
 */
package px.bottling.pos.consumption.ui;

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

public class Consum_MonthlySummary extends MonthlySummary {

    @Override
    public void setTitle() {
        getLTitle().setText("CONSUMPTION | MONTHLY SUMMARY");
    }

    @Override
    public void loadData() {
        new Thread(() -> {
            loadSummary();
        }).start();
    }

    private void loadSummary() {
        List<FYMonths.FYDates> mList = getMonths();
        for (int i = 0; i < mList.size(); i++) {

            long first = mList.get(i).getDatFrom();
            long last = mList.get(i).getDatTo();

            InvVoucherMaster master
                    = new VchMasterLoader().byDatewiseSummary(first, last, 12).get();
            updateTableRow(master, i);
        }
        // Runs only after the last month row is written.
        loadTotal();
    }

    @Override
    public void setTableKeys() {
        TableKeysAction tKey = new TableKeysAction(getTable());

        tKey.onENTER(() -> {
            long[] du = getDuration();
            // The app-wide duration is set before Consum_Datewise is built, so it is in place when
            // that window loads its data.
            Duration.setAppDuration(du[0], du[1]);
            new WindowOpener(this).OpenDown(new Consum_Datewise());
        });

        tKey.onI(() -> {
        });

        tKey.onP(() -> {
        });
    }

    @Override
    public void printReport() {
        Map map = getPrintMap();
        map.put("TITLE", "MONTHLY CONSUMPTION SUMMARY");
        String fileName = "info/print/pos_monthly_summary.jasper";
        Print_JTable pTable = new Print_JTable(fileName, map, getTable());
        new WindowOpener(this).OpenDown(pTable);
    }

}
