package px.bottling.pos.purchase.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.purchase.PurchaseList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.PartySummary;

public class P_PartySummary extends PartySummary {

    @Override
    public void setHeadLine() {
        setTitlE("PURCHASE PARTY SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                // Party summary over the {from, to} period from getPeriod.
                list = new PurchaseList().partySummary(period[0], period[1]).get();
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
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

}
