package px.peasx.tcs.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.TCS_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TCS_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TCS_Purchase extends TCS_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("TCS | PURCHASE");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                // get() blocks the scheduled worker thread, never the event thread, until the
                // purchases are loaded.
                return new TCS_Loader().purchaseByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // done() runs on the event thread after doInBackground, and get() gives this
                // query's result here.
                setItems(PeriodReport.loaded(TCS_Purchase.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0l;
            }

        };

        // delay starts at 800 ms and is reset to 0 after the first load completes.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    long delay = 800l;

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

}
