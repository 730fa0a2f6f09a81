package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

/**
 * Stock rows of VIEW_STOCK (one per godown and batch of an active item, with names and units).
 */
public class Stock_ListLoader {

    /**
     * The item's stock rows in the order they were made.
     */
    public ArrayList<InvStock> getByInvId(long invId) {
        DbList<InvStock> db = new DbList<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ORDER BY ID ASC");
        db.bindParam(invId);
        return db.getAll();
    }
}
