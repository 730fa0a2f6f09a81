/*
 * Loads goods rows from VIEW_INVENTORY_MIN_LIST in three ways: the newest 500 by ID, every row, or
 * a keyword search ordered by name. Each public method builds a fresh DbLoader with SUPPLY_TYPE
 * bound to GOODS and stores it in the loader field. loadList then runs that loader, and its
 * callback replaces the shared invList field, which the method returns.
 */
package px.peasx.db.db.inv.finishedGoods;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class FgInvMinList {

    DbLoader loader;

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader().setQuery(QUERY_LOAD_LATEST).bindParam(1, "GOODS");
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL).bindParam(1, "GOODS");
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> search(String keyword) {
        // The name test matches the keyword anywhere, but the code must equal it. For "ab" the
        // name pattern is "%ab%", so the name "Slab" matches, while the code "ab12" does not match
        // on code.
        loader = new DbLoader().setQuery(QUERY_LOAD_SEARCH).bindParam(1, "GOODS").bindParam(2, "%" + keyword + "%").bindParam(3, keyword);
        loadList();
        return invList;
    }

    private void loadList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result(ViewInventory.class).setResult(rs).build();
                invList = result.getList();
            }
        });
    }

    ArrayList<ViewInventory> invList = new ArrayList<>();
    String VIEW_NAME = "VIEW_INVENTORY_MIN_LIST";

    String QUERY_LOAD_LATEST = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";
    String QUERY_LOAD_ALL = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? ORDER BY ID DESC";
    String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? AND (ITEM_NAME LIKE ? OR ITEM_CODE = ?) ORDER BY ITEM_NAME ASC";

}
