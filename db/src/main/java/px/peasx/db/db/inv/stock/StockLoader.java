package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

/**
 * One stock row of VIEW_STOCK: pick it with byId, read it with get().
 */
public class StockLoader {

    InvStock stock = new InvStock();

    /**
     * The item's row in that godown and batch; get() gives an empty InvStock when there is none.
     */
    public StockLoader byId(long invId, long godownId, String batchNo) {
        DbList<InvStock> db = new DbList<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ? ORDER BY ID ASC");
        db.bindParam(invId);
        db.bindParam(godownId);
        db.bindParam(batchNo);
        ArrayList<InvStock> list = db.getAll();
        stock = list.isEmpty() ? new InvStock() : list.get(0);
        return this;
    }

    public InvStock get() {
        return stock;
    }
}
