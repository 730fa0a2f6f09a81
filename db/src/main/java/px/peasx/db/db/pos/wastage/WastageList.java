package px.peasx.db.db.pos.wastage;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Wastage vouchers (VIEW_WASTAGE, voucher group 31) of one voucher type, such as "PUR-WASTAGE".
 * Holds one query at a time, chosen by the last call to byDate or search; get() runs it and
 * returns rows newest serial number first.
 */
public class WastageList {

    DbLoader loader;

    /** Vouchers of the type dated from..to, both inclusive. */
    public WastageList byDate(long from, long to, String vchType) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, vchType)
                .bindParam(2, from)
                .bindParam(3, to);
        return this;
    }

    /** Vouchers of the type whose party name, voucher number or party alias contains the keyword. */
    public WastageList search(String keyword, String vchType) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, vchType)
                .bindParam(2, "%" + keyword + "%")
                .bindParam(3, "%" + keyword + "%")
                .bindParam(4, "%" + keyword + "%");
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

    String SELECT_ALL = "SELECT * FROM VIEW_WASTAGE WHERE VCH_TYPE = ? ";
    String FILTER_DATE = " AND LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_SEARCH = " AND ( LEDGER_NAME LIKE ? OR VCH_NO LIKE ? OR LEDGER_ALIAS LIKE ? )";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
