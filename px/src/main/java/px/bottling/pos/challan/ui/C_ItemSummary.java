/*
 * Shows an item-wise summary of challans for the selected period, loaded by VchItemLoader on a
 * SwingWorker. The worker is scheduled after delay ms, which is 800 for the first load and 0 once
 * any load has finished.
 */
package px.bottling.pos.challan.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.xrpts.pos.cmn.Item_Summary;

public class C_ItemSummary extends Item_Summary {
    
    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("CHALLAN ITEM SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucher>, Void> worker = new SwingWorker<ArrayList<InvVoucher>, Void>() {

            @Override
            protected ArrayList<InvVoucher> doInBackground() throws Exception {

                long[] period = getPeriod();
                return new VchItemLoader().vchItemSummary(period[0], period[1], 7).getList();
            }

            @Override
            protected void done() {

                // done() has no newest-load check, so when two loads overlap, whichever ends last
                // fills the table.
                setItems(loaded(C_ItemSummary.this, this, new ArrayList<>()));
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

    /**
     * Search, print and table keys are left empty, so those actions do nothing in this report.
     */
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
     * Milliseconds before the load starts; done() sets it to 0.
     */
    long delay = 800;

}
