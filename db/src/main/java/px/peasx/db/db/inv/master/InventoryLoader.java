package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.ViewInventory;

/**
 * One item or one of its price rows.
 */
public class InventoryLoader {

    /**
     * The item as VIEW_INVENTORY shows it, from its first stock row (so its first batch's prices);
     * an empty ViewInventory when the item has no active row.
     */
    public ViewInventory getInventory(long itemId) {
        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ORDER BY ID ASC");
        db.bindParam(itemId);
        ArrayList<ViewInventory> list = db.getAll();
        return list.isEmpty() ? new ViewInventory() : list.get(0);
    }

    /**
     * The item's INVENTORY_PRICING row of that batch; an empty InvPrice when there is none.
     */
    public InvPrice getPrice(long itemId, String batchNo) {
        DbList<InvPrice> db = new DbList<>(InvPrice.class);
        db.setQuery("SELECT * FROM INVENTORY_PRICING WHERE INV_ID = ? AND BATCH_NO = ? ORDER BY ID ASC");
        db.bindParam(itemId);
        db.bindParam(batchNo);
        ArrayList<InvPrice> list = db.getAll();
        return list.isEmpty() ? new InvPrice() : list.get(0);
    }
}
