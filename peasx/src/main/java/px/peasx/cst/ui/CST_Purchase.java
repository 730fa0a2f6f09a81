package px.peasx.cst.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.CST_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.CST_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists purchases in the chosen period whose CST amount is above zero; Enter opens the selected
 * row in the purchase window.
 */
public class CST_Purchase extends CST_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("CST | PURCHASE");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                return new CST_Loader().purchaseByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // Runs on the Swing event thread; a failed query is shown, with no rows.
                setItems(PeriodReport.loaded(CST_Purchase.this, this, new ArrayList<>()));
                setTableItems(true);
                setTotal();
                delay = 0;
            }
        };
        // The first load is delayed 800 ms; after done() resets delay, reloads run without delay.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

    long delay = 800;

    @Override
    public void printReport() {
        print("PURCHASE CST REPORT", "pos_cst_report", "pos_cst_report.jasper");
    }

}
