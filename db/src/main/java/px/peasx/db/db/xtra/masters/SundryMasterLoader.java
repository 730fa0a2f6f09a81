package px.peasx.db.db.xtra.masters;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.xtra.SundryMaster;

/**
 * Reads SUNDRY_MASTER lists.
 */
public class SundryMasterLoader {

    /**
     * The active entries of one list (MASTER_TYPE), by name.
     */
    public ArrayList<SundryMaster> getByType(String masterType) {
        DbList<SundryMaster> db = new DbList<>(SundryMaster.class);
        db.setQuery("SELECT * FROM SUNDRY_MASTER WHERE MASTER_TYPE = ? AND IS_ACTIVE = ? ORDER BY MASTER_NAME ASC");
        db.bindParam(masterType);
        db.bindParam("Y");
        return db.getAll();
    }
}
