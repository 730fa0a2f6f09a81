/*
 * Holds one ledger as VIEW_LEDGER_MASTER lists it. The loaders (LedgerLoader, LedgerList,
 * LedgerList__POS) fill it through the @Column setters. LedgerSave.createNew reads only its name,
 * address, state, phone and GSTN when it inserts a new ledger, so the other fields never reach the
 * tables through that path.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;

/**
 * A ledger as VIEW_LEDGER_MASTER lists it: the ledger with its address and registrations. Not
 * stored; each setter takes the view column its @Column names. Text fields start as "".
 */
public class Ledgers {

	/**
	 * A ledger lookup that finds nothing returns a fresh Ledgers, so a miss shows up as id 0
	 * rather than as null.
	 */
	private long id = 0;

	/**
	 * LedgerList__POS.search matches the upper-cased keyword anywhere in the upper-cased name or
	 * alias, so "abc" finds "XABCY".
	 */
	private String ledgerName = "";

	private String ledgerAlias = "";

	private String address = "";

	private String state = "";

	private String city = "";

	private String zip = "";

	/**
	 * LedgerLoader.getByPhone needs an exact match with the trimmed number, while
	 * LedgerList__POS.search matches only the start: keyword "98" finds "9876" but not "1987".
	 */
	private String phoneNo = "";

	private String email = "";

	private String gstn = "";

	private String panItNo = "";

	private String salesTaxNo = "";

	private String cstNo = "";

	/**
	 * This is the one numeric field besides id, and it stays 0 unless the view's TAX_RATE column
	 * sets it.
	 */
	private double taxRate = 0;

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	public String getLedgerName() {
		return ledgerName;
	}

	@Column(name = "LEDGER_NAME")
	public void setLedgerName(String ledgerName) {
		this.ledgerName = ledgerName;
	}

	public String getLedgerAlias() {
		return ledgerAlias;
	}

	@Column(name = "LEDGER_ALIAS")
	public void setLedgerAlias(String ledgerAlias) {
		this.ledgerAlias = ledgerAlias;
	}

	public String getAddress() {
		return address;
	}

	@Column(name = "ADDRESS")
	public void setAddress(String address) {
		this.address = address;
	}

	public String getState() {
		return state;
	}

	@Column(name = "STATE")
	public void setState(String state) {
		this.state = state;
	}

	public String getCity() {
		return city;
	}

	@Column(name = "CITY")
	public void setCity(String city) {
		this.city = city;
	}

	public String getZip() {
		return zip;
	}

	@Column(name = "ZIP")
	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	@Column(name = "PHONE_NO")
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getEmail() {
		return email;
	}

	@Column(name = "EMAIL")
	public void setEmail(String email) {
		this.email = email;
	}

	public String getGstn() {
		return gstn;
	}

	@Column(name = "GSTN")
	public void setGstn(String gstn) {
		this.gstn = gstn;
	}

	public String getPanItNo() {
		return panItNo;
	}

	@Column(name = "PAN_IT_NO")
	public void setPanItNo(String panItNo) {
		this.panItNo = panItNo;
	}

	public String getSalesTaxNo() {
		return salesTaxNo;
	}

	@Column(name = "SALES_TAX_NO")
	public void setSalesTaxNo(String salesTaxNo) {
		this.salesTaxNo = salesTaxNo;
	}

	public String getCstNo() {
		return cstNo;
	}

	@Column(name = "CST_NO")
	public void setCstNo(String cstNo) {
		this.cstNo = cstNo;
	}

	public double getTaxRate() {
		return taxRate;
	}

	@Column(name = "TAX_RATE")
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

}
