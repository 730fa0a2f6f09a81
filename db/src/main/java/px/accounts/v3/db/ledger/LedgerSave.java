package px.accounts.v3.db.ledger;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.Ledgers;

/**
 * Writes a new ledger: its LEDGER_MASTER row and its ADDRESS_BOOK row.
 */
public class LedgerSave {

    /**
     * Saves the ledger under the group (its parent group read from LEDGER_GROUP) with its address,
     * state, phone and GSTN, and returns the new id; 0 when the ledger row was not written.
     */
    public long createNew(Ledgers ledger, long groupId) {
        long id = AutoIncrement.get().getId();
        long parentId = (long) new DbLoader().setQuery("SELECT PARENT_ID FROM LEDGER_GROUP WHERE ID = ?").bindParam(groupId).getSum();
        long now = System.currentTimeMillis();

        int rows = new DbUpdater()
                .setQuery("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME, PARENT_GROUP_ID, CHILD_GROUP_ID, CREATE_ON, CREATE_BY, MODIFY_ON, MODIFY_BY) VALUES (?, ?, ?, ?, ?, ?, ?, ?)")
                .bindParam(id).bindParam(ledger.getLedgerName())
                .bindParam(parentId).bindParam(groupId)
                .bindParam(now).bindParam(Application.PEASX_USER_ID).bindParam(now).bindParam(Application.PEASX_USER_ID)
                .execute();
        if (rows == 0) {
            return 0;
        }

        new DbUpdater()
                .setQuery("INSERT INTO ADDRESS_BOOK (ID, LEDGER_ID, ADDRESS, STATE, PHONE_NO, GSTN) VALUES (?, ?, ?, ?, ?, ?)")
                .bindParam(AutoIncrement.get().getId()).bindParam(id)
                .bindParam(ledger.getAddress()).bindParam(ledger.getState()).bindParam(ledger.getPhoneNo()).bindParam(ledger.getGstn())
                .execute();
        return id;
    }
}
