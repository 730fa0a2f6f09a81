/*
 * Lists goods rows from the full VIEW_INVENTORY view in three ways: the newest 500 by ID, every
 * row, or a keyword search ordered by name. Each method sets the loader field, then loadModel runs
 * it. The callback stores the mapped rows in invList, which the method returns.
 */
package px.peasx.db.db.inv.finishedGoods;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class FgInventoryList {

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader().setQuery(QUERY_LOAD_LATEST).bindParam(1, "GOODS");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL).bindParam(1, "GOODS");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> search(String keyword) {
        // Unlike the minimal list, the code is matched as a prefix. For "ab" the code pattern is
        // "ab%", so the code "ab12" matches, and the name still matches "ab" anywhere.
        loader = new DbLoader().setQuery(QUERY_LOAD_SEARCH).bindParam(1, "GOODS").bindParam(2, "%" + keyword + "%").bindParam(3, keyword + "%");
        loadModel();
        return invList;
    }

    private void loadModel() {
        loader.load((ResultSet rs) -> {
            Result<ViewInventory> result = new Result(ViewInventory.class).setResult(rs).build();
            invList = result.getList();
        });
    }

    String VIEW_NAME = "VIEW_INVENTORY";

    String QUERY_LOAD_LATEST = "SELECT * FROM " + VIEW_NAME +  " WHERE SUPPLY_TYPE = ? ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";
    String QUERY_LOAD_ALL = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? ORDER BY ID DESC";
    String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? AND ( ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ) ORDER BY ITEM_NAME ASC";

    DbLoader loader;
    ArrayList<ViewInventory> invList = new ArrayList<>();

}
