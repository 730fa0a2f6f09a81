package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherType;

/**
 * The voucher types set up for a voucher group, read from VIEW_INV_VOUCHER_SETUP (active setup
 * rows joined to their VOUCHER_MASTER row).
 */
public class VoucherSetup {

    /**
     * In the order the setup rows were made, so the first is the group's first type.
     */
    public static ArrayList<InvVoucherType> getList(int vchGroup) {
        DbList<InvVoucherType> db = new DbList(InvVoucherType.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_SETUP WHERE GROUP_ID = ? ORDER BY ID ");
        db.bindParam(vchGroup);
        return db.getAll();
    }
}
