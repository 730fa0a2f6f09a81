/*
 * Lists TCS challan vouchers for the report's period, and opens the chosen one in an Entr_Challan
 * window when Enter is pressed. loadData schedules a SwingWorker for the TCS_Loader query after
 * delay milliseconds, and done() fills items, table and total on the event thread.
 */
package px.peasx.tcs.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.TCS_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TCS_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TCS_Challan extends TCS_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("TCS | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                // period[0] and period[1] are the two bounds passed to challanByDate; get() blocks
                // only the executor thread.
                return new TCS_Loader().challanByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // setItems must come first, since setTableItems and setTotal work from those
                // items.
                setItems(PeriodReport.loaded(TCS_Challan.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0l;
            }

        };

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    /**
     * This is a field rather than a local, so the reset to 0 in done() carries over to later
     * loadData calls.
     */
    long delay = 800l;

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

}
