/*
 * Fetches challan or purchase voucher rows whose TCS amount exceeds zero within an inclusive date
 * range, highest serial number first. Each by-date call replaces the stored query, and get()
 * executes that stored query.
 */
package px.peasx.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class TCS_Loader {

    DbList<InvVoucherMaster> loader;

    public TCS_Loader challanByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        // The query text is joined as plain strings; only the three ? placeholders carry the
        // values.
        loader.setQuery(CHALLAN_TCS + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	// Placeholder 3 gets 0, so the filter becomes TCS_AMOUNT > 0.
	loader.bindParam(3, 0);
        return this;
    }

    public TCS_Loader purchaseByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        loader.setQuery(PURCHASE_TCS + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
	loader.bindParam(3, 0);
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        return loader.getAll();
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    String CHALLAN_TCS = "SELECT * FROM VIEW_CHALLAN ";
    String PURCHASE_TCS= "SELECT * FROM VIEW_PURCHASE_MASTER ";
    String FILTER = " WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND TCS_AMOUNT > ? ";
    String SEARCH = " AND LEDGER_NAME LIKE ? ";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
}
