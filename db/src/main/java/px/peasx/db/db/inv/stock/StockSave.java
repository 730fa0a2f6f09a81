package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

/**
 * Makes sure an item has a stock row in INVENTORY_STOCKS for a batch and godown.
 */
public class StockSave {

    /**
     * When the item has no stock row for the batch and godown, one is added with no stock, on the
     * pricing row of the item's first stock row. An item with no stock row at all gets none.
     */
    public void checkIfStockExists(long itemId, String batchNo, long godownId) {
        DbList<InvStock> db = new DbList(InvStock.class);
        db.setQuery("SELECT * FROM INVENTORY_STOCKS WHERE INV_ID = ? ORDER BY ID ");
        db.bindParam(itemId);
        ArrayList<InvStock> list = db.getAll();

        if (list.isEmpty()) {
            return;
        }
        for (InvStock stock : list) {
            if (stock.getBatchNo().equals(batchNo) && stock.getGodownId() == godownId) {
                return;
            }
        }

        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(itemId);
        stock.setPricingId(list.get(0).getPricingId());
        stock.setBatchNo(batchNo);
        stock.setGodownId(godownId);
        new DbUpdater().insert(stock);
    }
}
