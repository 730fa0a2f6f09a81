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

    /**
     * Price and stock are inserted only when the master insert reports rows. The return value is
     * the sum, for example 3 when each insert writes one row. A result of 2 means either price or
     * stock wrote nothing.
     */
    public int createNew(InvMaster master, InvPrice price, InvStock stock) {
        DbUpdater updater = new DbUpdater();
        int rows = updater.insert(master);
        if (rows > 0) {
            rows += new DbUpdater().insert(price);
            rows += new DbUpdater().insert(stock);
        }
        return rows;
    }

    public int update(InvMaster master) {
        DbUpdater updater = new DbUpdater();
        int rows = updater.update(master);
        return rows;
    }

    public int updateItemConfig(ViewInventory inventory) {

        //SINGLE TABLE, SINGLE RECORD UPDATE
        Map iCols = new HashMap();
        Map iPrms = new HashMap();

        iCols.put("SUPPLY_TYPE", inventory.getSupplyType());
        iCols.put("MAINTAIN_STOCK", inventory.getMaintainStock());
        iCols.put("UNIT", inventory.getUnit());
        iCols.put("ALT_UNIT", inventory.getAltUnit());
        iCols.put("UNIT_CONVERSION", inventory.getUnitConversion());
        iCols.put("DEFAULT_SALE_UNIT", inventory.getDefaultSalesUnit());
        iCols.put("DEFAULT_PURCHASE_UNIT", inventory.getDefaultPurchaseUnit());
        iCols.put("PKGING_UNIT", inventory.getPkgingUnit());
        // The modification time is stored in epoch milliseconds.
        iCols.put("MODIFY_ON", System.currentTimeMillis());
        iCols.put("MODIFY_BY", Application.PEASX_USER_ID);

        // This map becomes the WHERE condition, so only the row with this ID is updated.
        iPrms.put("ID", inventory.getItemId());

        DbUpdater mUpdater = new DbUpdater();
        int rows = mUpdater.update("INVENTORY_MASTER", iCols, iPrms);
        return rows;

    }

    /**
     * The master row is keyed on ID and the pricing row on INV_ID, both taken from the same item
     * id. With one row in each table, the result is 2.
     */
    public int updateLedgerInfo(ViewInventory inventory) {

        //SINGLE RECORD UPDATE FOR TWO TABLES
        Map iCols = new HashMap();
        Map iPrms = new HashMap();

        iCols.put("SUPPLY_TYPE", inventory.getSupplyType());
        iCols.put("MAINTAIN_STOCK", inventory.getMaintainStock());
        iCols.put("LEDGER_ID", inventory.getLedgerId());
        iCols.put("BILL_SUNDRY_IS_INCOME", inventory.getBillSundryIsIncome());
        
        iCols.put("MODIFY_ON", System.currentTimeMillis());
        iCols.put("MODIFY_BY", Application.PEASX_USER_ID);

        iPrms.put("ID", inventory.getItemId());

        Map pCols = new HashMap();
        Map pPrms = new HashMap();

        pCols.put("TAX_CLASS", inventory.getTaxClass());
        pCols.put("TAX_PERCENTAGE", inventory.getTaxPercentage());
        pCols.put("CESS_PERCENTAGE", inventory.getCessPercentage());

        pPrms.put("INV_ID", inventory.getItemId());

        DbUpdater mUpdater = new DbUpdater();

        int rows = 0;
        rows += mUpdater.update("INVENTORY_MASTER", iCols, iPrms);
        rows += mUpdater.update("INVENTORY_PRICING", pCols, pPrms);

        return rows;

    }

    /**
     * Unlike the other updates, this one writes no MODIFY_ON or MODIFY_BY.
     */
    public int updateMedxInfo(InvMaster master) {

        Map iCols = new HashMap();
        Map iPrms = new HashMap();

        iCols.put("MNF_COMPANY_ID", master.getMnfCompanyId());
        iCols.put("MNF_COMPANY_NAME", master.getMnfCompanyName());
        iCols.put("MEDX_SALT_ID", master.getMedxSaltId());
        iCols.put("MEDX_SALT_NAME", master.getMedxSaltName());
        iCols.put("MEDX_IS_PROHIBITED", master.getMedxIsProhibited());
        iCols.put("MEDX_IS_NARCOTIC", master.getMedxIsNarcotic());
        iCols.put("MEDX_SCHEDULE_H", master.getMedxIsScheduleH());
        iCols.put("MEDX_SCHEDULE_H1", master.getMedxIsScheduleH1());

        iPrms.put("ID", master.getId());

        DbUpdater mUpdater = new DbUpdater();
        int rows = mUpdater.update("INVENTORY_MASTER", iCols, iPrms);
        return rows;

    }

    /**
     * This is a soft delete: the row stays and IS_ACTIVE is set to 'N'.
     */
    public int deleteItem(long invId) {
        String QUERY_DELETE = "UPDATE INVENTORY_MASTER SET IS_ACTIVE = 'N' WHERE ID =" + invId;
        int rows = new DbUpdater().runQuery(QUERY_DELETE);
        return rows;
    }
}
