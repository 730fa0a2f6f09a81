/*
 * Looks up inventory items for lists, searches and item pickers. Most methods read VIEW_INVENTORY;
 * searchPOS and byStockId read VIEW_INVENTORY_POS. Methods that go through loadModel set the
 * shared loader field, then return invList as the callback left it. search_Goods and byStockId use
 * a DbList instead and return its rows directly, without touching invList.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.db.inv.q.Q_Inventory;
import px.peasx.db.models.inv.ViewInventory;

public class InventoryList implements Q_Inventory {

    DbLoader loader;

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY ORDER BY ID DESC");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> search(String keyword) {
        // The name matches the keyword anywhere, but the code only as a prefix. For "10" the
        // patterns are "%10%" and "10%".
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY WHERE ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ORDER BY ITEM_NAME ASC").bindParam(1, "%" + keyword + "%").bindParam(2, keyword + "%");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> search_supply_type(String keyword, String type) {
        // An empty type drops the SUPPLY_TYPE test and returns every matching item. type must not
        // be null, since isEmpty is called on it.
        if (type.isEmpty()) {
            loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY WHERE ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ORDER BY ITEM_NAME ASC").bindParam(1, "%" + keyword + "%").bindParam(2, keyword + "%");
        } else {
            // The parentheses make SUPPLY_TYPE apply to both the name match and the code match.
            // Without them, AND binds tighter than OR, so an item matching on name alone would
            // pass whatever its type.
            loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY WHERE ( ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ) AND SUPPLY_TYPE = ? ORDER BY ITEM_NAME ASC").bindParam(1, "%" + keyword + "%").bindParam(2, keyword + "%").bindParam(3, type);
        }
        loadModel();
        System.out.println("Query : SELECT * FROM VIEW_INVENTORY WHERE ( ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ) AND SUPPLY_TYPE = ? ORDER BY ITEM_NAME ASC");
        return invList;
    }

    public ArrayList<ViewInventory> search_Goods(String keyword, boolean showZeroStock) {
        
        String QUERY_ANY_STOCK = "SELECT * FROM VIEW_INVENTORY WHERE (ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ) AND SUPPLY_TYPE = 'GOODS' ORDER BY ITEM_NAME ASC";
        String QUERY_IN_STOCK = "SELECT * FROM VIEW_INVENTORY WHERE (ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ) AND SUPPLY_TYPE = 'GOODS' AND CLOSING_STOCK > 0 ORDER BY ITEM_NAME ASC";
        // With showZeroStock false, only items with CLOSING_STOCK above zero are kept, so both
        // zero and negative stock are left out.
        String QUERY = showZeroStock ? QUERY_ANY_STOCK : QUERY_IN_STOCK;        
        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);
        db.setQuery(QUERY);        
        
        db.bindParam(1, "%" + keyword + "%");
        db.bindParam(2, keyword + "%");

        return db.getAll();
    }

    public ArrayList<ViewInventory> byCategory(long catId) {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY WHERE CATEGORY_ID = ? ORDER BY ID DESC").bindParam(catId);
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> byGroup(long groupId) {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY WHERE GROUP_ID = ? ORDER BY ID DESC").bindParam(groupId);
        loadModel();
        return invList;
    }

    private void loadModel() {
        loader.load((ResultSet rs) -> {
            Result<ViewInventory> result = new Result(ViewInventory.class).setResult(rs).build();
            invList = result.getList();
        });
    }

    public ArrayList<ViewInventory> searchPOS(String keyword, boolean withCodeOnly, boolean showNegative) {
        // showNegative true applies no stock test. false keeps only rows with CLOSING_STOCK above
        // zero, so it hides zero stock as well as negative. withCodeOnly narrows the search to an
        // exact code and caps the list at 10 rows. Otherwise the search takes a name containing
        // the keyword or an exact code, capped at 30 rows.
        if (showNegative) {
            if (withCodeOnly) {
                loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY_POS WHERE ITEM_CODE = ? ORDER BY ID DESC FETCH FIRST 10 ROWS ONLY").bindParam(keyword);
            } else {
                loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY_POS WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? ORDER BY ID DESC FETCH FIRST 30 ROWS ONLY").bindParam("%" + keyword + "%").bindParam(keyword);
            }
        } else {
            if (withCodeOnly) {
                loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY_POS WHERE ITEM_CODE = ? AND CLOSING_STOCK > 0 ORDER BY ID DESC FETCH FIRST 10 ROWS ONLY").bindParam(keyword);
            } else {
                // The parentheses make the stock test cover both alternatives. Without them, an
                // exact code match would be returned even at zero or negative stock.
                loader = new DbLoader().setQuery("SELECT * FROM VIEW_INVENTORY_POS WHERE CLOSING_STOCK > 0 AND ( ITEM_NAME LIKE ? OR ITEM_CODE = ? ) ORDER BY ID DESC FETCH FIRST 30 ROWS ONLY").bindParam("%" + keyword + "%").bindParam(keyword);
            }
        }

        loadModel();

        return invList;
    }

    ArrayList<ViewInventory> invList = new ArrayList<>();

    /**
     * The stock row of the given id (a voucher line's STOCK_ID) as the item pickers list it, or
     * null when the row or its item is gone or inactive.
     */
    public ViewInventory byStockId(long stockId) {
        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY_POS WHERE ID = ?");
        db.bindParam(stockId);
        ArrayList<ViewInventory> list = db.getAll();
        // If several rows share the id, only the first in result order is returned.
        return list.isEmpty() ? null : list.get(0);
    }

}
