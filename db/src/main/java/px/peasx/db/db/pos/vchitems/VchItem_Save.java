/*
 * Hard-deletes voucher line rows, unlike the master's soft delete, so removed lines are gone and
 * cannot be listed again.
 */
package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbUpdater;

/**
 * Removes voucher lines (rows of INV_VOUCHER_ITEM). Each call returns the rows removed.
 */
public class VchItem_Save {

    /**
     * Removes all lines of one voucher master; 0 when it has none.
     */
    public int deleteByMaster(long masterId) {
        return new DbUpdater().setQuery(DELETE_BY_MASTER)
                .bindParam(masterId)
                .execute();
    }

    public int delete(long id) {
        return new DbUpdater().setQuery(DELETE_BY_ID)
                .bindParam(id)
                .execute();
    }

    String DELETE_BY_MASTER = "DELETE FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? ";

    String DELETE_BY_ID = "DELETE FROM INV_VOUCHER_ITEM WHERE ID = ? ";
}
