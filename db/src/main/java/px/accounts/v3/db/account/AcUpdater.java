package px.accounts.v3.db.account;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * Builds one LEDGER_ACCOUNT line (a debit or a credit of one ledger for one voucher) and saves it.
 * The builder is the row itself: its fields are the columns it writes. Each setter returns this,
 * so a line is set up in one chain and written by save().
 *
 * The id decides insert or update: a line built with id 0 gets a new id and is inserted; a line
 * built with the id of an existing row rewrites that row. To post a voucher again onto the same
 * lines, pass the ids the first posting was given (getId after save).
 */
@Table(tableName = "LEDGER_ACCOUNT")
public class AcUpdater {

	@Identity
	@Fields(column = "ID")
	private long id = 0;

	@Fields(column = "LONGDATE")
	private long longDate = 0;

	@Fields(column = "PARTICULARS")
	private String particulars = "";

	@Fields(column = "NOTE")
	private String note = "";

	@Fields(column = "VOUCHER_ID")
	private long voucherId = 0;

	@Fields(column = "VOUCHER_GROUP")
	private int voucherGroup = 0;

	@Fields(column = "VOUCHER_TYPE")
	private String voucherType = "";

	@Fields(column = "VOUCHER_NO")
	private String voucherNo = "";

	/**
	 * Only a line that opens a bill carries a reference, e.g. "NEW REF" with the bill's due date.
	 * Other lines keep "" and 0.
	 */
	@Fields(column = "REF_TYPE")
	private String refType = "";

	@Fields(column = "REF_DUE_DATE")
	private long refDueDate = 0;

	@Fields(column = "LEDGER_ID")
	private long ledgerId = 0;

	@Fields(column = "CREDIT")
	private double credit = 0;

	@Fields(column = "DEBIT")
	private double debit = 0;

	/**
	 * "DR" when the debit is larger than the credit, else "CR"; set by save().
	 */
	@Fields(column = "CRDR")
	private String crdr = "CR";

	@Fields(column = "CREATE_ON")
	private long createOn = System.currentTimeMillis();

	@Fields(column = "CREATE_BY")
	private long createBy = Application.PEASX_USER_ID;

	@Fields(column = "MODIFY_ON")
	private long modifyOn = System.currentTimeMillis();

	@Fields(column = "MODIFY_BY")
	private long modifyBy = Application.PEASX_USER_ID;

	/**
	 * The ledger views list only lines with "Y".
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";

	public AcUpdater() {
	}

	/**
	 * The id of the LEDGER_ACCOUNT row this line writes; 0 makes save() insert a new row.
	 */
	public AcUpdater setId(long id) {
		this.id = id;
		return this;
	}

	/**
	 * The voucher the line belongs to: its group, id, type and number.
	 */
	public AcUpdater setVoucher(int group, long vchId, String vchType, String vchNo) {
		this.voucherGroup = group;
		this.voucherId = vchId;
		this.voucherType = vchType;
		this.voucherNo = vchNo;
		return this;
	}

	/**
	 * The bill reference the line opens, e.g. "NEW REF", and the bill's due date.
	 */
	public AcUpdater setRef(String refType, long dueDate) {
		this.refType = refType;
		this.refDueDate = dueDate;
		return this;
	}

	/**
	 * The line's date, stored as given, and whether the line is active: true stores IS_ACTIVE "Y",
	 * false "N" (a line that the ledger views and balances leave out).
	 */
	public AcUpdater setDate(long date, boolean active) {
		this.longDate = date;
		this.isActive = active ? "Y" : "N";
		return this;
	}

	public AcUpdater setLedger(long ledgerId) {
		this.ledgerId = ledgerId;
		return this;
	}

	public AcUpdater setParticulars(String particulars) {
		this.particulars = particulars;
		return this;
	}

	public AcUpdater setNote(String note) {
		this.note = note;
		return this;
	}

	/**
	 * Puts the amount on the credit side; the debit becomes 0.
	 */
	public AcUpdater setCredit(double credit) {
		this.credit = credit;
		this.debit = 0;
		return this;
	}

	/**
	 * Puts the amount on the debit side; the credit becomes 0.
	 */
	public AcUpdater setDebit(double debit) {
		this.debit = debit;
		this.credit = 0;
		return this;
	}

	/**
	 * Sets both sides at once: the first argument is the credit, the second the debit. So a
	 * purchase's positive round-off, passed as (0, r), is debited and a sale's, passed as (r, 0),
	 * is credited, which keeps each voucher's debits equal to its credits.
	 */
	public AcUpdater setAmount(double credit, double debit) {
		this.credit = credit;
		this.debit = debit;
		return this;
	}

	/**
	 * Writes the line: inserts it when its id is 0 (after giving it a new id) or when no row has
	 * its id, else updates the row with its id. Returns the rows written.
	 */
	public int save() {
		crdr = debit > credit ? "DR" : "CR";
		modifyOn = System.currentTimeMillis();
		modifyBy = Application.PEASX_USER_ID;
		return new DbUpdater().save(this);
	}

	/**
	 * The line's id; after save() on a new line, the id it was given.
	 */
	public long getId() {
		return id;
	}

}
