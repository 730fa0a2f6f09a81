package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;

/**
 * Counts the items of INVENTORY_MASTER.
 */
public class InventoryCounter {

    /**
     * Active items only: a deleted item (IS_ACTIVE 'N') is not counted.
     */
    public long getItemCount() {
        return (long) new DbLoader().setQuery("SELECT COUNT(*) FROM INVENTORY_MASTER WHERE IS_ACTIVE = ?").bindParam(1, "Y").getSum();
    }
}
