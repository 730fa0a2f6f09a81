package px.bottling.pos.purchase.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.pos.vchitems.VchItemList;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.pos.reports.items.Item_Detail;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class P_ItemDetail extends Item_Detail {

    /**
     * The dates are millisecond bounds from the caller. P_ItemSummary passes the first millisecond
     * of the from day and the last millisecond of the to day.
     */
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
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // 3L is the same code P_ItemSummary passes to its parent.
                vchItems = new VchItemList().getItems(getItemId(), 3L, getDateFrom(), getDateTo());
                return null;
            }

            @Override
            protected void done() {
                setList(vchItems);
                setTableItem();
                setItem();
                // This counts finished loads. It rises only in done(), so a reload requested
                // before the first load finishes still waits 800 ms.
                loadTime++;
            }
        };
        // delay only the first load
        Executors.newSingleThreadScheduledExecutor().schedule(task, loadTime == 0 ? 800L : 0L, TimeUnit.MILLISECONDS);

    }


    int loadTime = 0;
    ArrayList<InvVoucher> vchItems = new ArrayList<>();


}
