/*
 * Fills a month-by-month challan summary and opens the date-wise challan list for a chosen month.
 * loadData starts a new thread that loads one VchMasterLoader summary per month from getMonths, in
 * order. Each summary is written to table row i, and loadTotal runs once all months are done.
 */
package px.bottling.pos.challan.ui;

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

public class C_MonthlySummary extends MonthlySummary {
    
    @Override
    public void setTitle() {
        getLTitle().setText("CHALLAN | MONTHLY SUMMARY");
    }

    @Override
    public void loadData() {
        // A plain Thread is used instead of a SwingWorker, so updateTableRow and loadTotal are
        // called from that thread.
        new Thread(() -> loadSummary()).start();

    }

    private void loadSummary() {
        
        List<FYMonths.FYDates> mList = getMonths();
        
        for(int i=0;i< mList.size();i++) {
            
            long first = mList.get(i).getDatFrom();
            long last  = mList.get(i).getDatTo();
            
            InvVoucherMaster master  = new VchMasterLoader().byDatewiseSummary(first, last, 7).get();
            // Row i matches month i of mList, so the table's month rows must follow the order of
            // getMonths.
            updateTableRow(master, i);        
        }
        
        loadTotal();
    }

    @Override
    public void setTableKeys() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        // Sets the app-wide duration to the period from getDuration before opening C_Datewise.
        tKey.onENTER(() -> {
            long[] du = getDuration();
            Duration.setAppDuration(du[0], du[1]);
            new WindowOpener(this).OpenDown(new C_Datewise());

        });

        tKey.onI(() -> {
        });

        tKey.onP(() -> {
        });
    }

    @Override
    public void printReport() {

        // getPrintMap returns a raw Map, and TITLE is added to it before the map goes to the
        // report with the table.
        Map map = getPrintMap();
        map.put("TITLE", "MONTHLY CHALLAN SUMMARY");
        String fileName = "info/print/pos_monthly_summary.jasper";
        Print_JTable pTable = new Print_JTable(fileName, map, getTable());

        new WindowOpener(this).OpenDown(pTable);

    }

}
