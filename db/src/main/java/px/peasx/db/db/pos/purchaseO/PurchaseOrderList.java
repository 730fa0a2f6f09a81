package px.peasx.db.db.pos.purchaseO;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Purchase orders, voucher group 10 (VIEW_PURCHASE_ORDER).
 * Holds one query at a time, chosen by the last call to byDate or search; get() runs it and
 * returns rows newest serial number first.
 */
public class PurchaseOrderList {

    DbLoader loader;

    /** Vouchers dated from..to, both inclusive. */
    public PurchaseOrderList byDate(long from, long to) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, from)
                .bindParam(2, to);
        return this;
    }

    /** Vouchers whose party name, voucher number or party alias contains the keyword. */
    public PurchaseOrderList search(String keyword) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%")
                .bindParam(3, "%" + keyword + "%");
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        loader.load((ResultSet rs) -> {
            Result<InvVoucherMaster> res = new Result<>(InvVoucherMaster.class)
                    .setResult(rs)
                    .build();
            sList = res.getList();
        });
        return sList;
    }

    String SELECT_ALL = "SELECT * FROM VIEW_PURCHASE_ORDER ";
    String FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? OR LEDGER_ALIAS LIKE ?";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
