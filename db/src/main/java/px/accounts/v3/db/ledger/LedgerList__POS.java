package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

/**
 * Ledgers for the entry screens: one by id, and those the ledger picker lists for typed text.
 */
public class LedgerList__POS {

    /**
     * An empty Ledgers (id 0) when no active ledger has the id.
     */
    public Ledgers LoadDataById(long ledgerId) {
        return new LedgerLoader().getLedger(ledgerId);
    }

    /**
     * Active ledgers whose name or alias holds the keyword (any case) or whose phone number starts
     * with it, by name, at most 30.
     */
    public ArrayList<Ledgers> search(String keyword) {
        String key = keyword.trim().toUpperCase();
        DbList<Ledgers> db = new DbList<>(Ledgers.class);
        db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE UPPER(LEDGER_NAME) LIKE ? OR UPPER(LEDGER_ALIAS) LIKE ? OR PHONE_NO LIKE ? "
                + " ORDER BY LEDGER_NAME ASC FETCH FIRST 30 ROWS ONLY");
        db.bindParam("%" + key + "%");
        db.bindParam("%" + key + "%");
        db.bindParam(key + "%");
        return db.getAll();
    }
}
