/*
 * Fills the production item summary table for the selected period, using a SwingWorker started
 * after a delay. Each finished load sets the items, table rows and total in that order. It then
 * clears the delay, so later loads start at once.
 */
package px.bottling.pos.production.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.xrpts.pos.cmn.Item_Summary;

public class Prod_ItemSummary extends Item_Summary {

    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("PRODUCTION ITEM SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucher>, Void> worker = new SwingWorker<ArrayList<InvVoucher>, Void>() {
            @Override
            protected ArrayList<InvVoucher> doInBackground() throws Exception {
                long[] period = getPeriod();
                // Queries item totals between the two period bounds, with 11 as the third
                // argument, the same value the production monthly summary passes.
                return new VchItemLoader().vchItemSummary(period[0], period[1], 11).getList();
            }

            @Override
            protected void done() {
                // No check of a current worker is made here, so every load that finishes refreshes
                // the table, in order of completion.
                setItems(loaded(Prod_ItemSummary.this, this, new ArrayList<>()));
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
       * Starts at 800 ms and becomes 0 after the first completed load.
       */
      long delay = 800;
    
}
