package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Voucher lines of one item from VIEW_INV_VOUCHER, with their voucher's date, number and party.
 */
public class VchItemList {

    /** The item's active lines in the group's vouchers dated from..to, both inclusive, by date. */
    public ArrayList<InvVoucher> getItems(long itemId, long vchGroup, long from, long to) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND VCH_GROUP = ? "
                + " AND LONGDATE >= ? AND LONGDATE <= ? ORDER BY LONGDATE, ID ");
        db.bindParam(itemId);
        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }
}
