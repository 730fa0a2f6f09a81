package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Writes to the voucher master row (INV_VOUCHER_MASTER) of the given master.
 */
public class VchMaster_Save {

    InvVoucherMaster master;

    public VchMaster_Save(InvVoucherMaster master) {
        this.master = master;
    }

    /**
     * A soft delete: the row stays and IS_ACTIVE becomes 'N', so the voucher views leave it out
     * and its number is not drawn again. A later save of the master writes its own IS_ACTIVE back.
     */
    public int delete() {
        return new DbUpdater().setQuery("UPDATE INV_VOUCHER_MASTER SET IS_ACTIVE = 'N' WHERE ID = ? ")
                .bindParam(master.getId())
                .execute();
    }
}
