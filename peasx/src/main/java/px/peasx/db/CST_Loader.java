/*
 * Loads challan or purchase voucher rows dated within an inclusive range whose CST amount is above
 * zero, newest serial number first. A by-date method must be called before get(); each such call
 * builds a fresh query that get() then runs.
 */
package px.peasx.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class CST_Loader {

    DbList<InvVoucherMaster> loader;

    public CST_Loader challanByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        loader.setQuery(CHALLAN_CST + FILTER + ORDER_SL_NO_DESC);
        // Both bounds are inclusive, so a row dated exactly at from or to is kept.
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	// Binding 0 makes the filter CST_AMOUNT > 0, so rows with zero CST are left out.
	loader.bindParam(3, 0);
        return this;
    }

    public CST_Loader purchaseByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        loader.setQuery(PURCHASE_CST + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	loader.bindParam(3, 0);
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        return loader.getAll();
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    String CHALLAN_CST = "SELECT * FROM VIEW_CHALLAN ";
    String PURCHASE_CST = "SELECT * FROM VIEW_PURCHASE_MASTER ";
    String FILTER = " WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND CST_AMOUNT > ? ";
    String SEARCH = " AND LEDGER_NAME LIKE ? ";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
}
