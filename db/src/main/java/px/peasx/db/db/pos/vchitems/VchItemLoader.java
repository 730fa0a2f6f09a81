package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Loads voucher lines from VIEW_INV_VOUCHER, which adds the item's name and units beside each
 * line. Only active lines of an active voucher are listed, in the order they were added.
 */
public class VchItemLoader {

    ArrayList<InvVoucher> list = new ArrayList<>();

    public VchItemLoader byMasterId(long masterId) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ORDER BY ID ");
        db.bindParam(masterId);
        list = db.getAll();
        return this;
    }

    /**
     * The item's lines of that batch dated from..to (inclusive), by date.
     */
    public VchItemLoader vchItemByBatch(long itemId, String batchNo, long from, long to) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND BATCH_NO = ? AND LONGDATE >= ? AND LONGDATE <= ? ORDER BY LONGDATE, ID ");
        db.bindParam(itemId);
        db.bindParam(batchNo);
        db.bindParam(from);
        db.bindParam(to);
        list = db.getAll();
        return this;
    }

    /**
     * The item's lines of every batch dated from..to (inclusive), by date.
     */
    public VchItemLoader vchItemByItem(long itemId, long from, long to) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND LONGDATE >= ? AND LONGDATE <= ? ORDER BY LONGDATE, ID ");
        db.bindParam(itemId);
        db.bindParam(from);
        db.bindParam(to);
        list = db.getAll();
        return this;
    }

    /**
     * One row per item over the group's lines dated from..to, both inclusive, by item name:
     * ITEM_ID, ITEM_NAME, ITEM_ALT_UNIT (the stock unit) and the sums of QNTY_SHIPPED,
     * TOTAL_AMOUNT_EXCL_TAX, TOTAL_TAX and TOTAL_AMOUNT.
     */
    public VchItemLoader vchItemSummary(long from, long to, long vchGroup) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT ITEM_ID, ITEM_NAME, ITEM_ALT_UNIT, SUM(QNTY_SHIPPED) AS QNTY_SHIPPED, "
                + " SUM(TOTAL_AMOUNT_EXCL_TAX) AS TOTAL_AMOUNT_EXCL_TAX, SUM(TOTAL_TAX) AS TOTAL_TAX, "
                + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT FROM VIEW_INV_VOUCHER "
                + " WHERE VCH_GROUP = ? AND LONGDATE >= ? AND LONGDATE <= ? "
                + " GROUP BY ITEM_ID, ITEM_NAME, ITEM_ALT_UNIT ORDER BY ITEM_NAME ");
        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);
        list = db.getAll();
        return this;
    }

    public ArrayList<InvVoucher> getList() {
        return list;
    }
}
