package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

/**
 * Item lists by the item's manufacturing company (MNF_COMPANY_ID, a SUNDRY_MASTER row).
 */
public class MedxInventoryList {

    /**
     * One row per company that has active items: getMnfCompanyId is the company and getId the
     * number of its items.
     */
    public ArrayList<ViewInventory> itemCountByMnfCompany() {
        DbList<ViewInventory> db = new DbList<>(ViewInventory.class);
        db.setQuery("SELECT MNF_COMPANY_ID, COUNT(*) AS ID FROM INVENTORY_MASTER WHERE IS_ACTIVE = ? GROUP BY MNF_COMPANY_ID");
        db.bindParam("Y");
        return db.getAll();
    }
}
