package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;

/**
 * A ledger's balance from its active LEDGER_ACCOUNT lines, as VIEW_LEDGER_LIST sums them.
 */
public class LedgerBalance {

	/**
	 * Debit minus credit, so a debit balance is positive; 0 for a ledger with no lines.
	 */
	public double getBalance(long ledgerId) {
		return new DbLoader().setQuery("SELECT DEBIT - CREDIT FROM VIEW_LEDGER_LIST WHERE ID = ? ")
				.bindParam(ledgerId)
				.getSum();
	}

}
