package px.accounts.v3.db.account;

import com.peasx.desktop.db2.query.DbLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The debit and credit totals of a ledger's active LEDGER_ACCOUNT lines, from VIEW_LEDGER_LIST.
 */
public class TransactionSummary {

	double debit = 0, credit = 0;

	public TransactionSummary byLedger(long ledgerId) {
		String[] sums = new DbLoader().setQuery("SELECT DEBIT, CREDIT FROM VIEW_LEDGER_LIST WHERE ID = ? ")
				.bindParam(ledgerId)
				.getValues(new int[]{1, 2});
		debit = Double.parseDouble(sums[0]);
		credit = Double.parseDouble(sums[1]);
		return this;
	}

	/**
	 * Debit minus credit as plain text with 2 places, e.g. "-1121.00" for a credit balance.
	 */
	public String getStrBalance() {
		return new BigDecimal(debit - credit).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

}
