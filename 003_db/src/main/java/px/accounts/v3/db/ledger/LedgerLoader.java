package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

/**
 * Loads ledgers from VIEW_LEDGER_MASTER (active ledgers of a known group, with their address).
 */
public class LedgerLoader {

	/**
	 * An empty Ledgers when no active ledger has the id.
	 */
	public Ledgers getLedger(long ledgerId) {
		DbList<Ledgers> db = new DbList(Ledgers.class);
		db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE ID = ? ");
		db.bindParam(ledgerId);
		ArrayList<Ledgers> list = db.getAll();
		return list.isEmpty() ? new Ledgers() : list.get(0);
	}

}
