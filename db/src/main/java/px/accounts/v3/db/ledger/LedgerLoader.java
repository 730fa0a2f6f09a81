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

	/**
	 * The first active ledger whose phone number is the given one; an empty Ledgers (id 0) when
	 * none has it or the phone is blank.
	 */
	public Ledgers getByPhone(String phoneNo) {
		if (phoneNo == null || phoneNo.trim().isEmpty()) {
			return new Ledgers();
		}
		DbList<Ledgers> db = new DbList(Ledgers.class);
		db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE PHONE_NO = ? ORDER BY ID FETCH FIRST 1 ROWS ONLY");
		db.bindParam(phoneNo.trim());
		ArrayList<Ledgers> list = db.getAll();
		return list.isEmpty() ? new Ledgers() : list.get(0);
	}

}
