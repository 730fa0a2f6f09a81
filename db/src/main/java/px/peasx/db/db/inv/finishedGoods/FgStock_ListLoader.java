/*
 * Reads stock figures from VIEW_STOCK, either as raw rows or as one summed row per item. Each
 * summary method builds its query in this order: QUERY_SUMMARY, an optional WHERE fragment,
 * GROUP_BY, then an optional HAVING fragment. SQL requires that order, so a row filter must go
 * before GROUP_BY and a filter on totals after it. Every method stores its rows in the stockList
 * field and returns that field.
 */
package px.peasx.db.db.inv.finishedGoods;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

public class FgStock_ListLoader {

    //SUMMARY : PUBLIC METHODS
    public ArrayList<InvStock> loadSummary(boolean zeroStock) {
        // The filter is a HAVING clause, so it tests the summed total, not each VIEW_STOCK row. An
        // item with rows of 5 and -3 reports 2. When zeroStock is true there is no filter at all.
        DbLoader loader = new DbLoader().setQuery(zeroStock ? QUERY_SUMMARY + GROUP_BY : QUERY_SUMMARY + GROUP_BY + FILTER_SHOW_NON_ZERO_ONLY);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    /**
     * Returns raw VIEW_STOCK rows of supply type GOODS, sorted by item name. They are not summed,
     * so one item can appear on several rows.
     */
    public ArrayList<InvStock> loadGoodsStock() {        
        DbLoader loader = new DbLoader().setQuery(SELECT_GOODS).bindParam(1, "GOODS");
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    public ArrayList<InvStock> loadSummary(String itemName) {
        DbList<InvStock> db = new DbList<>(InvStock.class);
        // The WHERE fragment filters rows before they are summed, so the totals cover only
        // matching rows. The two bindParam calls follow the placeholder order: the exact code
        // first, then the name pattern. For "tea" the values are "tea" and "%tea%".
        db.setQuery(QUERY_SUMMARY + FILTER_ITEM_SEARCH + GROUP_BY);
        db.bindParam(itemName);
        db.bindParam("%" + itemName + "%");
        stockList = db.getAll();
        return stockList;
    }

    public ArrayList<InvStock> loadSummary(long id, boolean isCategory) {
        // The id is tested against CATEGORY_ID when isCategory is true and against GROUP_ID
        // otherwise. Either WHERE fragment sits before GROUP_BY, so only the rows of that category
        // or group are summed.
        DbLoader loader = new DbLoader().setQuery(isCategory ? QUERY_SUMMARY + FILTER_CATEGORY + GROUP_BY : QUERY_SUMMARY + FILTER_GROUP + GROUP_BY).bindParam(1, id);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    public ArrayList<InvStock> loadNegative(boolean negativeOnly) {
        // negativeOnly true keeps items whose total is below zero. false also keeps totals equal to
        // zero. Both tests are on the summed total, after grouping.
        DbLoader loader = new DbLoader().setQuery(negativeOnly ? QUERY_SUMMARY + GROUP_BY + FILTER_SHOW_NEGATIVE_ONLY : QUERY_SUMMARY + GROUP_BY + FILTER_SHOW_ZERO_AND_NEGATIVE);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    //FULL : PUBLIC METHODS
    public ArrayList<InvStock> getByInvId(long invId) {
        // QUERY_ALL ends with a space, so a WHERE fragment can be appended directly. The rows come
        // back unsummed, and the query sets no order.
        DbLoader loader = new DbLoader().setQuery(QUERY_ALL + FILTER_INV_ID).bindParam(1, invId);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    public ArrayList<InvStock> getByGodown(long godownId) {
        DbLoader loader = new DbLoader().setQuery(QUERY_ALL + FILTER_GODOWN).bindParam(1, godownId);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });
        return stockList;
    }

    //PRIVATE METHODS
    private ArrayList<InvStock> getList(ResultSet rs) {
        // Maps the rows to InvStock objects through Result. It sets stockList itself as well as
        // returning it.
        Result<InvStock> result = new Result(InvStock.class).setResult(rs).build();
        stockList = result.getList();
        return stockList;
    }

    //VARIABLES
    ArrayList<InvStock> stockList = new ArrayList<>();
    String VIEW_NAME = "VIEW_STOCK";
    String QUERY_ALL = "SELECT * FROM " + VIEW_NAME + " ";
    String SELECT_GOODS = "SELECT * FROM " + VIEW_NAME + " WHERE SUPPLY_TYPE = ? ORDER BY ITEM_NAME ASC";
    /**
     * Selects the item's identity and unit settings, plus sums of the opening, inward, outward and
     * closing quantities and values. Any plain column added here must also be added to GROUP_BY,
     * which lists the same seven columns. Rows of one item that differ in any of those columns,
     * such as UNIT, form separate groups.
     */
    String QUERY_SUMMARY = "SELECT  INV_ID, ITEM_CODE, ITEM_NAME,  UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE,  "
            + "SUM(OPENING_STOCK) AS OPENING_STOCK,  SUM(OPENING_VALUE) AS OPENING_VALUE,  "
            + "SUM(INWARD_STOCK) AS INWARD_STOCK,  SUM(INWARD_VALUE) AS INWARD_VALUE,  "
            + "SUM(OUTWARD_STOCK) AS OUTWARD_STOCK,  SUM(OUTWARD_VALUE) AS OUTWARD_VALUE,  "
            + "SUM(CLOSING_STOCK) AS CLOSING_STOCK,  SUM(CLOSING_VALUE) AS CLOSING_VALUE  FROM " + VIEW_NAME + " ";

    String GROUP_BY = " GROUP BY  INV_ID, ITEM_CODE, ITEM_NAME,  UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";
    String FILTER_SHOW_NON_ZERO_ONLY = " HAVING SUM(CLOSING_STOCK) > 0 ";
    String FILTER_SHOW_NEGATIVE_ONLY = " HAVING SUM(CLOSING_STOCK) < 0 ";
    String FILTER_SHOW_ZERO_AND_NEGATIVE = " HAVING SUM(CLOSING_STOCK) <= 0 ";
    String FILTER_ITEM_SEARCH = " WHERE ITEM_CODE = ? OR ITEM_NAME LIKE ? ";
    String FILTER_GROUP = " WHERE GROUP_ID = ? ";
    String FILTER_CATEGORY = " WHERE CATEGORY_ID = ? ";
    String FILTER_INV_ID = " WHERE INV_ID = ? ";
    String FILTER_GODOWN = " WHERE GODOWN_ID = ? ";

}
