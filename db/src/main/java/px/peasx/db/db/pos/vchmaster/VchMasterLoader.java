package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Loads one voucher master row, active or not.
 */
public class VchMasterLoader {

    InvVoucherMaster master = new InvVoucherMaster();

    public VchMasterLoader byId(long id) {
        DbList<InvVoucherMaster> db = new DbList(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM INV_VOUCHER_MASTER WHERE ID = ? ");
        db.bindParam(id);
        ArrayList<InvVoucherMaster> list = db.getAll();
        if (!list.isEmpty()) {
            master = list.get(0);
        }
        return this;
    }

    /**
     * The active vouchers of the group dated from..to, both inclusive, summed into one master:
     * INVOICE_COUNT, SUM_ITEM_TOTAL, TOTAL_DISC_AMOUNT, TAX_AMOUNT and GRAND_TOTAL; all 0 when
     * there is none.
     */
    public VchMasterLoader byDatewiseSummary(long from, long to, int vchGroup) {
        return summary(SUMMARY, from, to, vchGroup);
    }

    /** As byDatewiseSummary, for the vouchers of one party (ledger). */
    public VchMasterLoader byDatewiseSummary(long from, long to, int vchGroup, long ledgerId) {
        return summary(SUMMARY + " AND LEDGER_ID = ? ", from, to, vchGroup, ledgerId);
    }

    VchMasterLoader summary(String query, Object... values) {
        DbList<InvVoucherMaster> db = new DbList(InvVoucherMaster.class);
        db.setQuery(query);
        for (Object v : values) {
            db.bindParam(v);
        }
        ArrayList<InvVoucherMaster> list = db.getAll();
        if (!list.isEmpty()) {
            master = list.get(0);
        }
        return this;
    }

    static final String SUMMARY = "SELECT COUNT(*) AS INVOICE_COUNT, "
            + " SUM(SUM_ITEM_TOTAL) AS SUM_ITEM_TOTAL, SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, SUM(GRAND_TOTAL) AS GRAND_TOTAL "
            + " FROM VIEW_INV_VOUCHER_MASTER WHERE LONGDATE >= ? AND LONGDATE <= ? AND VCH_GROUP = ? ";

    /**
     * The loaded master; a new, empty master when no row has the id.
     */
    public InvVoucherMaster get() {
        return master;
    }
}
