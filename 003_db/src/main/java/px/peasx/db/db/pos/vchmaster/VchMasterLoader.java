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
     * The loaded master; a new, empty master when no row has the id.
     */
    public InvVoucherMaster get() {
        return master;
    }
}
