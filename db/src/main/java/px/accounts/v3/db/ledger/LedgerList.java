package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

/**
 * Active ledgers of a ledger group (VIEW_LEDGER_MASTER's LEDGER_GROUP, the child group), by name:
 * pick the rows with getByGroup or getDebtorNCreditor, then read them with get().
 */
public class LedgerList {

    ArrayList<Ledgers> list = new ArrayList<>();

    public LedgerList getByGroup(long groupId) {
        DbList<Ledgers> db = new DbList<>(Ledgers.class);
        db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = ? ORDER BY LEDGER_NAME ASC");
        db.bindParam(groupId);
        list = db.getAll();
        return this;
    }

    /**
     * The parties: ledgers of sundry debtors (group 21) and sundry creditors (group 25).
     */
    public LedgerList getDebtorNCreditor() {
        DbList<Ledgers> db = new DbList<>(Ledgers.class);
        db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = ? OR LEDGER_GROUP = ? ORDER BY LEDGER_NAME ASC");
        db.bindParam(21L);
        db.bindParam(25L);
        list = db.getAll();
        return this;
    }

    public ArrayList<Ledgers> get() {
        return list;
    }
}
