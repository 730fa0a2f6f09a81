package px.peasx.cst.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.CST_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.CST_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists challans in the chosen period whose CST amount is above zero.
 */
public class CST_Challan extends CST_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("CST | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                return new CST_Loader().challanByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // done() runs on the Swing event thread even if the query threw; the failure is
                // then shown, and no rows.
                setItems(PeriodReport.loaded(CST_Challan.this, this, new ArrayList<>()));
                setTableItems(false);
                setTotal();
                delay = 0;
            }
        };
        // The first load waits 800 ms; done() sets delay to 0, so later reloads start at once.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

    long delay = 800;

    @Override
    public void printReport() {
        print("CHALLAN CST REPORT", "pos_cst_report", "pos_cst_report.jasper");
    }

}
