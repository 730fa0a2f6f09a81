/*
 * Fetches every challan or purchase voucher row dated within an inclusive range, with no amount
 * filter, newest serial number first. get() runs the query set by the last by-date call, so one of
 * those calls must come first.
 */
package px.peasx.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class Tax_Loader {

    DbList<InvVoucherMaster> loader;

    public Tax_Loader challanByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        // FILTER here has only two placeholders, so only from and to are bound.
        loader.setQuery(CHALLAN_TAX + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        // A row dated exactly at to is included, since the upper bound uses <=.
        loader.bindParam(2, to);
        return this;
    }

    public Tax_Loader purchaseByDate(long from, long to) {
        loader = new DbList<>(InvVoucherMaster.class);
        loader.setQuery(PURCHASE_TAX + FILTER + ORDER_SL_NO_DESC);
        loader.bindParam(1, from);
        loader.bindParam(2, to);
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        return loader.getAll();
    }
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    String CHALLAN_TAX = "SELECT * FROM VIEW_CHALLAN ";
    String PURCHASE_TAX = "SELECT * FROM VIEW_PURCHASE_MASTER ";
    String FILTER = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String SEARCH = " AND LEDGER_NAME LIKE ? ";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
}
