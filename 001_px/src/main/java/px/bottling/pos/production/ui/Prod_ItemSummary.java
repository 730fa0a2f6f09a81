package px.bottling.pos.production.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.xrpts.pos.cmn.Item_Summary;

/**
 * Item summary for production over the chosen period.
 */
public class Prod_ItemSummary extends Item_Summary {

    @Override
    public void setHeadLine() {
        setTitlE("PRODUCTION ITEM SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                // 11 is the same code Prod_MonthlySummary passes to its loader. The period is
                // {from, to}.
                list = new VchItemLoader().vchItemSummary(period[0], period[1], 11).getList();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
                // Set to 0 after the first result, so reloads are not delayed.
                daley = 0;
            }
        };

        // Only the first load waits 800 ms. Every call after that uses the 0 set in done().
        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
    }

    @Override
    public void search(String sea) {
        
    }

    @Override
    public void printReport() {
        
    }

    @Override
    public void setTblActions() {
        
    }
    
      long daley = 800;
    ArrayList<InvVoucher> list = new ArrayList<>();
    
}
