/*
 * Lists purchase vouchers for a period in a table, fetched on background SwingWorkers. loadData
 * and search both store their worker in loading before starting it. The done() of a worker acts
 * only while that worker is still the latest one stored. Enter on a row opens the purchase entry
 * for its id, and Delete opens the delete window.
 */
package px.bottling.pos.purchase.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.pos.purchase.PurchaseList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseP;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class P_Datewise extends DatewiseP {

    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("PURCHASE DATEWISE");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                // The from and to values of the period bound the purchase query by date.
                return new PurchaseList().byDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // Another load or search has since replaced loading, so this finished worker
                // discards its result rather than overwrite the newer one.
                if (loading != this) {
                    return;
                }
                setItems(loaded(P_Datewise.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                // Reached only by a current date load. A loadData repeated while the first is
                // pending, or a first load overtaken by a search, keeps the 800 ms wait.
                delay = 0;
            }
        };

        // The first call waits 800 ms. Later calls wait 0 ms because done() has reset delay.
        loading = worker;
        // Each call creates its own single-thread executor, used for this one scheduled worker.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();

    }

    @Override
    public void search(String searchText) {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                return new PurchaseList().search(searchText).get();
            }

            @Override
            protected void done() {
                if (loading != this) {
                    return;
                }
                setItems(loaded(P_Datewise.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
            }
        };
        // A search starts at once and leaves delay unchanged.
        loading = worker;
        worker.execute();
    }

    @Override
    public void printReport() {
        print("PURCHASE REPORT", "pos_datewise", "pos_datewise.jasper");
    }

    @Override
    public void setTblActions() {
        // table key actions
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });

        tKey.onDELETE(() -> {
            new WindowOpener(this).OpenDown(new Delete(getId()));
        });

    }

    /**
     * Delay in milliseconds for the next date load: 800 at first, 0 once a current load has
     * finished.
     */
    long delay = 800;

}
