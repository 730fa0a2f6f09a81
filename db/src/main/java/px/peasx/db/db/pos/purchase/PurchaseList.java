package px.peasx.db.db.pos.purchase;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Purchases (VIEW_PURCHASE_MASTER, voucher group 3). Holds one query at a time, chosen by the last
 * call to byDate, search or partySummary; get() runs it.
 */
public class PurchaseList {

    DbLoader loader;

    /** Vouchers dated from..to, both inclusive, newest serial number first. */
    public PurchaseList byDate(long from, long to) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, from)
                .bindParam(2, to);
        return this;
    }

    /** Vouchers whose party name, voucher number or party alias contains the keyword. */
    public PurchaseList search(String keyword) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%")
                .bindParam(3, "%" + keyword + "%");
        return this;
    }

    /**
     * One row per party over from..to: LEDGER_ID, LEDGER_NAME, INVOICE_COUNT and the sums of
     * SUM_ITEM_TOTAL, TOTAL_DISC_AMOUNT, TAX_AMOUNT and GRAND_TOTAL, by party name.
     */
    public PurchaseList partySummary(long from, long to) {
        loader = new DbLoader().setQuery(PARTY_SUMMARY)
                .bindParam(1, from)
                .bindParam(2, to);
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

    String SELECT_ALL = "SELECT * FROM VIEW_PURCHASE_MASTER ";
    String FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? OR LEDGER_ALIAS LIKE ?";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
    String PARTY_SUMMARY = "SELECT LEDGER_ID, LEDGER_NAME, COUNT(*) AS INVOICE_COUNT, "
            + " SUM(SUM_ITEM_TOTAL) AS SUM_ITEM_TOTAL, SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, SUM(GRAND_TOTAL) AS GRAND_TOTAL "
            + " FROM VIEW_PURCHASE_MASTER WHERE LONGDATE >= ? AND LONGDATE <= ? "
            + " GROUP BY LEDGER_ID, LEDGER_NAME ORDER BY LEDGER_NAME";
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
