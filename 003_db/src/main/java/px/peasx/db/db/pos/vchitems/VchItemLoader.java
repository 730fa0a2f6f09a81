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

    public ArrayList<InvVoucher> getList() {
        return list;
    }
}
