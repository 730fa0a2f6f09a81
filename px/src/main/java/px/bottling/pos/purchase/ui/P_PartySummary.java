/*
 * Fills the purchase party summary table for the selected period, using a SwingWorker scheduled on
 * its own single-thread executor. The first load waits 800 ms. A load that finishes sets delay to
 * 0, so later loads start at once.
 */
package px.bottling.pos.purchase.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.purchase.PurchaseList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.PartySummary;

public class P_PartySummary extends PartySummary {

    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("PURCHASE PARTY SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                // The from and to bounds of the period go to the party summary query of
                // PurchaseList.
                return new PurchaseList().partySummary(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // No current-worker check is made here, so each finished load refreshes items,
                // table and total in turn.
                setItems(loaded(P_PartySummary.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0;
            }
        };

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();

    }

    @Override
    public void search(String searchText) {

    }

    @Override
    public void printReport() {
    }

    @Override
    public void setTblActions() {

    }

    /**
     * Pause in milliseconds before the next load starts.
     */
    long delay = 800;

}
