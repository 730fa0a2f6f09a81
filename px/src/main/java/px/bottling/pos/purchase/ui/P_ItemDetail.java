/*
 * Lists the purchase lines of one item between two dates passed in through the constructor.
 * loadData fetches the lines on a SwingWorker, which waits 800 ms on the first call and starts at
 * once after any load has finished. done() then fills the list and calls setTableItem and setItem.
 * Enter on a row opens the purchase voucher the line belongs to.
 */
package px.bottling.pos.purchase.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.pos.vchitems.VchItemList;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.pos.reports.items.Item_Detail;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class P_ItemDetail extends Item_Detail {

    public P_ItemDetail(long inventoryId, long dateFrom, long dateTo) {
        super(inventoryId, dateFrom, dateTo);
    }

    @Override
    public void setTableKeys() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getMasterId()));
        });
    }

    @Override
    public void exportToXL() {

    }

    @Override
    public void printReport() {

    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucher>, Void> task = new SwingWorker<ArrayList<InvVoucher>, Void>() {
            @Override
            protected ArrayList<InvVoucher> doInBackground() throws Exception {
                // Passes 3L along with the item and date bounds, the same value P_ItemSummary
                // gives its superclass.
                return new VchItemList().getItems(getItemId(), 3L, getDateFrom(), getDateTo());
            }

            @Override
            protected void done() {
                setList(loaded(P_ItemDetail.this, this, new ArrayList<>()));
                setTableItem();
                setItem();
                // Counting completed loads drives the delay: a count of 0 gives 800 ms, and 1 or
                // more gives 0 ms. A call made while the first load is still running also waits
                // 800 ms.
                loadCount++;
            }
        };
        // delay only the first load
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(task, loadCount == 0 ? 800L : 0L, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();

    }


    /**
     * Number of loads whose done() has run; only its being zero matters.
     */
    int loadCount = 0;


}
