/*
 * Loads challan or purchase voucher rows in an inclusive date range that carry export duty above
 * zero, ordered by serial number descending. get() runs whichever query the last by-date call
 * built, so one of those calls must come first.
 */
package px.peasx.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class EXIMDuty_Loader {

    DbList<InvVoucherMaster> loader;

    public EXIMDuty_Loader challanByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        // The three placeholders in FILTER are bound in order: from, to, then the duty floor.
        loader.setQuery(CHALLAN_DUTY + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	// With 0 bound, EXPORT_DUTY_TOTAL must be strictly positive; rows with zero duty are left out.
	loader.bindParam(3, 0);
        return this;
    }

    public EXIMDuty_Loader purchaseByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        loader.setQuery(PURCHASE_DUTY + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	loader.bindParam(3, 0);
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        return loader.getAll();
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    String CHALLAN_DUTY = "SELECT * FROM VIEW_CHALLAN ";
    String PURCHASE_DUTY = "SELECT * FROM VIEW_PURCHASE_MASTER ";
    String FILTER = " WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND EXPORT_DUTY_TOTAL > ? ";
    String SEARCH = " AND LEDGER_NAME LIKE ? ";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";

}
