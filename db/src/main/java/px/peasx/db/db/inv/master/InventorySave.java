/*
 * Writes item master data. It can create an item with its pricing and stock rows, update the whole
 * master object, update chosen sets of columns in INVENTORY_MASTER and INVENTORY_PRICING, or mark
 * an item inactive. The column-map methods build one map of column to new value and one map of key
 * column to the row's id. They pass both to DbUpdater.update and return the affected-row count,
 * summed when two tables are written.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

public class InventorySave {

    public int createNew(InvMaster master, InvPrice price, InvStock stock) {
        // The master insert gates the rest: if it affects 0 rows, nothing else is inserted and 0
        // is returned. When it succeeds, the price and stock inserts run one after another and
        // neither count is checked. If each insert reports one row, a full success returns 3.
        int rows = new DbUpdater().insert(master);
        if (rows > 0) {
            rows += new DbUpdater().insert(price);
            rows += new DbUpdater().insert(stock);
        }
        return rows;
    }

    public int update(InvMaster master) {
        return new DbUpdater().update(master);
    }

    public int updateItemConfig(ViewInventory inventory) {

        //SINGLE TABLE, SINGLE RECORD UPDATE
        Map itemCols = new HashMap();
        Map itemWhere = new HashMap();

        itemCols.put("SUPPLY_TYPE", inventory.getSupplyType());
        itemCols.put("MAINTAIN_STOCK", inventory.getMaintainStock());
        itemCols.put("UNIT", inventory.getUnit());
        itemCols.put("ALT_UNIT", inventory.getAltUnit());
        itemCols.put("UNIT_CONVERSION", inventory.getUnitConversion());
        itemCols.put("DEFAULT_SALE_UNIT", inventory.getDefaultSalesUnit());
        itemCols.put("DEFAULT_PURCHASE_UNIT", inventory.getDefaultPurchaseUnit());
        itemCols.put("PKGING_UNIT", inventory.getPkgingUnit());
        // MODIFY_ON is the current time in epoch milliseconds, and MODIFY_BY is the user id held
        // in Application.PEASX_USER_ID.
        itemCols.put("MODIFY_ON", System.currentTimeMillis());
        itemCols.put("MODIFY_BY", Application.PEASX_USER_ID);

        itemWhere.put("ID", inventory.getItemId());

        return new DbUpdater().update("INVENTORY_MASTER", itemCols, itemWhere);

    }

    public int updateLedgerInfo(ViewInventory inventory) {

        //SINGLE RECORD UPDATE FOR TWO TABLES
        Map itemCols = new HashMap();
        Map itemWhere = new HashMap();

        itemCols.put("SUPPLY_TYPE", inventory.getSupplyType());
        itemCols.put("MAINTAIN_STOCK", inventory.getMaintainStock());
        itemCols.put("LEDGER_ID", inventory.getLedgerId());
        itemCols.put("BILL_SUNDRY_IS_INCOME", inventory.getBillSundryIsIncome());
        
        itemCols.put("MODIFY_ON", System.currentTimeMillis());
        itemCols.put("MODIFY_BY", Application.PEASX_USER_ID);

        itemWhere.put("ID", inventory.getItemId());

        Map priceCols = new HashMap();
        Map priceWhere = new HashMap();

        priceCols.put("TAX_CLASS", inventory.getTaxClass());
        priceCols.put("TAX_PERCENTAGE", inventory.getTaxPercentage());
        priceCols.put("CESS_PERCENTAGE", inventory.getCessPercentage());

        // Pricing rows are matched by INV_ID, so every pricing row of the item gets the new tax
        // settings, and each one adds to the returned count. One master row and one pricing row
        // give 2.
        priceWhere.put("INV_ID", inventory.getItemId());

        DbUpdater updater = new DbUpdater();

        int rows = 0;
        rows += updater.update("INVENTORY_MASTER", itemCols, itemWhere);
        rows += updater.update("INVENTORY_PRICING", priceCols, priceWhere);

        return rows;

    }

    public int updateMedxInfo(InvMaster master) {

        Map itemCols = new HashMap();
        Map itemWhere = new HashMap();

        itemCols.put("MNF_COMPANY_ID", master.getMnfCompanyId());
        itemCols.put("MNF_COMPANY_NAME", master.getMnfCompanyName());
        itemCols.put("MEDX_SALT_ID", master.getMedxSaltId());
        itemCols.put("MEDX_SALT_NAME", master.getMedxSaltName());
        itemCols.put("MEDX_IS_PROHIBITED", master.getMedxIsProhibited());
        itemCols.put("MEDX_IS_NARCOTIC", master.getMedxIsNarcotic());
        itemCols.put("MEDX_SCHEDULE_H", master.getMedxIsScheduleH());
        itemCols.put("MEDX_SCHEDULE_H1", master.getMedxIsScheduleH1());

        itemWhere.put("ID", master.getId());

        return new DbUpdater().update("INVENTORY_MASTER", itemCols, itemWhere);

    }

    public int deleteItem(long invId) {
        // Deletion only sets IS_ACTIVE to 'N', so the master row and its pricing and stock rows
        // stay in the database.
        String QUERY_DELETE = "UPDATE INVENTORY_MASTER SET IS_ACTIVE = 'N' WHERE ID =" + invId;
        return new DbUpdater().runQuery(QUERY_DELETE);
    }
}
