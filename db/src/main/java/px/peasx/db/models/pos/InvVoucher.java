/*
 * Holds one voucher line in two layers: fields tagged @Fields name columns of INV_VOUCHER_ITEM
 * under the @Table, while the voucher and item fields after isActive carry no @Fields and are
 * filled only by setters whose @Column names a view column. Every setter only assigns, so the
 * amounts are held exactly as a caller computed them, and nothing here ties totals to quantities,
 * prices, discounts or tax rates. Unit data sits in two places, the stored unit the quantity was
 * entered in and the item's own units and conversion from the views, each in its own fields.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * One voucher line, a row of INV_VOUCHER_ITEM. It is also loaded from VIEW_INV_VOUCHER and
 * VIEW_STOCK_IO, which add the voucher's group, type, number, date, IO flags and ledger name and
 * the item's units beside the line's own columns. Those view columns are held here but not stored:
 * INV_VOUCHER_ITEM has no such columns, because the views would then name them twice. POS_toDb
 * copies the master's date, number, type and IO flags onto a line before it is inserted, so a line
 * still carries them in memory.
 */
@Table(tableName = "INV_VOUCHER_ITEM")
public class InvVoucher {

	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * Stays 0 on a new line until setMasterId is called; no method here copies it from elsewhere.
	 */
	@Fields(column = "MASTER_ID")
	private long masterId = 0;

	/**
	 * Named ITEM_ID in this table, while InvStock and ViewInventory use INV_ID.
	 */
	@Fields(column = "ITEM_ID")
	private long itemId = 0;

	@Fields(column = "PRICING_ID")
	private long pricingId = 0;

	/**
	 * The INVENTORY_STOCKS row the line moves; Stock_Reconciler rebuilds that row from it.
	 */
	@Fields(column = "STOCK_ID")
	private long stockId = 0;

	/**
	 * godownId and batchNo are stored on the line itself, beside stockId.
	 */
	@Fields(column = "GODOWN_ID")
	private long godownId = 0;

	@Fields(column = "BATCH_NO")
	private String batchNo = "";

	/**
	 * Free text; starts empty, not null.
	 */
	@Fields(column = "DESCRIPTION")
	private String description = "";

	/**
	 * The unit the quantity was entered in. The item's own units come from the views as ITEM_UNIT
	 * and ITEM_ALT_UNIT.
	 */
	@Fields(column = "UNIT")
	private String unit = "";

	/**
	 * Kept as text apart from unit; nothing here derives one from the other.
	 */
	@Fields(column = "GST_UQC")
	private String gstUqc = "";

	/**
	 * The three quantity columns are set independently; no method keeps any sum or difference
	 * among them.
	 */
	@Fields(column = "QNTY_BILLED")
	private double qntyBilled = 0;

	@Fields(column = "QNTY_SHIPPED")
	private double qntyShipped = 0;

	@Fields(column = "QNTY_UNBILLED")
	private double qntyUnbilled = 0;

	/**
	 * The numeric packing quantity and its text form pkgingStrQnty are separate columns, and
	 * setting one leaves the other as it was.
	 */
	@Fields(column = "PKGING_QNTY")
	private double pkgingQnty = 0;

	@Fields(column = "PKGING_STR_QNTY")
	private String pkgingStrQnty = "";

	/**
	 * Tax class and tax type are plain text, copied as given.
	 */
	@Fields(column = "TAX_CLASS")
	private String taxClass = "";

	@Fields(column = "TAX_TYPE")
	private String taxType = "";

	/**
	 * Changing the rate does not touch any amount field; the amounts below keep whatever the
	 * caller last set.
	 */
	@Fields(column = "TAX_PERCENTAGE")
	private double taxPercentage = 0;

	@Fields(column = "CESS_PERCENTAGE")
	private double cessPercentage = 0;

	/**
	 * Text flag, starting empty like the other text fields.
	 */
	@Fields(column = "IS_GST_RCM")
	private String isGstRcm = "";

	/**
	 * The excl-tax amounts, like all amounts on the line, are stored as the caller computed them;
	 * this class does no arithmetic on them.
	 */
	@Fields(column = "BILLED_AMOUNT_EXCL_TAX")
	private double billedAmountExclTax = 0;

	@Fields(column = "ITEM_TOTAL_EXCL_TAX")
	private double itemTotalExclTax = 0;

	@Fields(column = "TOTAL_AMOUNT_EXCL_TAX")
	private double totalAmountExclTax = 0;

	@Fields(column = "TOTAL_TAX_AMOUNT")
	private double totalTaxAmount = 0;

	@Fields(column = "TOTAL_CESS_AMOUNT")
	private double totalCessAmount = 0;

	@Fields(column = "TOTAL_TAX")
	private double totalTax = 0;

	/**
	 * Nothing here checks it against TOTAL_AMOUNT_EXCL_TAX plus TOTAL_TAX; each is set on its own.
	 */
	@Fields(column = "TOTAL_AMOUNT")
	private double totalAmount = 0;

	/**
	 * The item's MRP for one main unit, as entered with the line.
	 */
	@Fields(column = "MRP")
	private double mrp = 0;

	/**
	 * The price per unit entered, with or without tax as the line was priced.
	 */
	@Fields(column = "PRICE")
	private double price = 0;

	/**
	 * Declared after price but paired with BILLED_AMOUNT_EXCL_TAX; the two billed amounts are
	 * independent fields.
	 */
	@Fields(column = "BILLED_AMOUNT_INCL_TAX")
	private double billedAmountInclTax = 0;

	/**
	 * The TREAD_DISC columns hold a percentage and two amounts, with and without tax; changing the
	 * percentage recomputes neither amount.
	 */
	@Fields(column = "TREAD_DISC_PERCENTAGE")
	private double treadDiscPercentage = 0;

	@Fields(column = "TREAD_DISC_AMOUNT")
	private double treadDiscAmount = 0;

	@Fields(column = "TREAD_DISC_AMOUNT_INCL_TAX")
	private double treadDiscAmountInclTax = 0;

	/**
	 * Cash discount follows the same three-column pattern and is likewise never recomputed here.
	 */
	@Fields(column = "CASH_DISC_PERCENTAGE")
	private double cashDiscPercentage = 0;

	@Fields(column = "CASH_DISC_AMOUNT")
	private double cashDiscAmount = 0;

	@Fields(column = "CASH_DISC_AMOUNT_INCL_TAX")
	private double cashDiscAmountInclTax = 0;

	/**
	 * Stored per line, like billSundryAmount below; both start at 0.
	 */
	@Fields(column = "EXPORT_DUTY_AMOUNT")
	private double exportDutyAmount = 0;

	@Fields(column = "BILL_SUNDRY_AMOUNT")
	private double billSundryAmount = 0;

	/**
	 * Only lines with "Y" show in the voucher and stock views.
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";

	// Read from the views; not columns of INV_VOUCHER_ITEM.

	private int vchGroup = 0;

	/**
	 * vchGroup is an int and vchType text; both come only from the views and stay 0 and empty on a
	 * line built in memory until set.
	 */
	private String vchType = "";

	private String vchNo = "";

	/**
	 * Filled from LONGDATE; 0 until a view row or a caller sets it.
	 */
	private long longDate = 0;

	/**
	 * inventoryIO and taxIO are text flags from INVENTORY_IO and TAX_IO, held as given.
	 */
	private String inventoryIO = "";

	private String taxIO = "";

	/**
	 * The line keeps only the ledger's name; this class has no ledger id field.
	 */
	private String ledgerName = "";

	/**
	 * Only itemId is stored; the name arrives through setItemName from ITEM_NAME.
	 */
	private String itemName = "";

	/**
	 * Filled from ITEM_UNIT and kept apart from unit, so a line can hold both the entered unit and
	 * the item's own unit.
	 */
	private String itemUnit = "";

	private String itemAltUnit = "";

	/**
	 * Starts at 1 so a line not read from a view still shows its quantity in the base unit.
	 */
	private double itemUnitConversion = 1;

	/**
	 * Starts at 0 until UNIT_DECIMAL_SCALE is read.
	 */
	private int itemUnitScale = 0;

	/**
	 * Leaves every field at its initialiser: isActive "Y", itemUnitConversion 1, other numbers 0
	 * and text empty.
	 */
	public InvVoucher() {
	}

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	public long getMasterId() {
		return masterId;
	}

	@Column(name = "MASTER_ID")
	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	public long getItemId() {
		return itemId;
	}

	@Column(name = "ITEM_ID")
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public long getPricingId() {
		return pricingId;
	}

	@Column(name = "PRICING_ID")
	public void setPricingId(long pricingId) {
		this.pricingId = pricingId;
	}

	public long getStockId() {
		return stockId;
	}

	@Column(name = "STOCK_ID")
	public void setStockId(long stockId) {
		this.stockId = stockId;
	}

	public long getGodownId() {
		return godownId;
	}

	@Column(name = "GODOWN_ID")
	public void setGodownId(long godownId) {
		this.godownId = godownId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	@Column(name = "BATCH_NO")
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getDescription() {
		return description;
	}

	@Column(name = "DESCRIPTION")
	public void setDescription(String description) {
		this.description = description;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * UNIT here fills the line's entered unit, whereas InvStock sends UNIT to itemUnit and
	 * ViewInventory to its own unit field.
	 */
	@Column(name = "UNIT")
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getGstUqc() {
		return gstUqc;
	}

	@Column(name = "GST_UQC")
	public void setGstUqc(String gstUqc) {
		this.gstUqc = gstUqc;
	}

	public double getQntyBilled() {
		return qntyBilled;
	}

	@Column(name = "QNTY_BILLED")
	public void setQntyBilled(double qntyBilled) {
		this.qntyBilled = qntyBilled;
	}

	public double getQntyShipped() {
		return qntyShipped;
	}

	@Column(name = "QNTY_SHIPPED")
	public void setQntyShipped(double qntyShipped) {
		this.qntyShipped = qntyShipped;
	}

	public double getQntyUnbilled() {
		return qntyUnbilled;
	}

	@Column(name = "QNTY_UNBILLED")
	public void setQntyUnbilled(double qntyUnbilled) {
		this.qntyUnbilled = qntyUnbilled;
	}

	public double getPkgingQnty() {
		return pkgingQnty;
	}

	@Column(name = "PKGING_QNTY")
	public void setPkgingQnty(double pkgingQnty) {
		this.pkgingQnty = pkgingQnty;
	}

	public String getPkgingStrQnty() {
		return pkgingStrQnty;
	}

	@Column(name = "PKGING_STR_QNTY")
	public void setPkgingStrQnty(String pkgingStrQnty) {
		this.pkgingStrQnty = pkgingStrQnty;
	}

	public String getTaxClass() {
		return taxClass;
	}

	@Column(name = "TAX_CLASS")
	public void setTaxClass(String taxClass) {
		this.taxClass = taxClass;
	}

	public String getTaxType() {
		return taxType;
	}

	@Column(name = "TAX_TYPE")
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public double getTaxPercentage() {
		return taxPercentage;
	}

	@Column(name = "TAX_PERCENTAGE")
	public void setTaxPercentage(double taxPercentage) {
		this.taxPercentage = taxPercentage;
	}

	public double getCessPercentage() {
		return cessPercentage;
	}

	@Column(name = "CESS_PERCENTAGE")
	public void setCessPercentage(double cessPercentage) {
		this.cessPercentage = cessPercentage;
	}

	public String getIsGstRcm() {
		return isGstRcm;
	}

	@Column(name = "IS_GST_RCM")
	public void setIsGstRcm(String isGstRcm) {
		this.isGstRcm = isGstRcm;
	}

	public double getBilledAmountExclTax() {
		return billedAmountExclTax;
	}

	@Column(name = "BILLED_AMOUNT_EXCL_TAX")
	public void setBilledAmountExclTax(double billedAmountExclTax) {
		this.billedAmountExclTax = billedAmountExclTax;
	}

	public double getItemTotalExclTax() {
		return itemTotalExclTax;
	}

	@Column(name = "ITEM_TOTAL_EXCL_TAX")
	public void setItemTotalExclTax(double itemTotalExclTax) {
		this.itemTotalExclTax = itemTotalExclTax;
	}

	public double getTotalAmountExclTax() {
		return totalAmountExclTax;
	}

	@Column(name = "TOTAL_AMOUNT_EXCL_TAX")
	public void setTotalAmountExclTax(double totalAmountExclTax) {
		this.totalAmountExclTax = totalAmountExclTax;
	}

	public double getTotalTaxAmount() {
		return totalTaxAmount;
	}

	@Column(name = "TOTAL_TAX_AMOUNT")
	public void setTotalTaxAmount(double totalTaxAmount) {
		this.totalTaxAmount = totalTaxAmount;
	}

	public double getTotalCessAmount() {
		return totalCessAmount;
	}

	@Column(name = "TOTAL_CESS_AMOUNT")
	public void setTotalCessAmount(double totalCessAmount) {
		this.totalCessAmount = totalCessAmount;
	}

	public double getTotalTax() {
		return totalTax;
	}

	@Column(name = "TOTAL_TAX")
	public void setTotalTax(double totalTax) {
		this.totalTax = totalTax;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	@Column(name = "TOTAL_AMOUNT")
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getIsActive() {
		return isActive;
	}

	/**
	 * Accepts any text; the default "Y" is the only value this class sets itself.
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public int getVchGroup() {
		return vchGroup;
	}

	@Column(name = "VCH_GROUP")
	public void setVchGroup(int vchGroup) {
		this.vchGroup = vchGroup;
	}

	public String getVchType() {
		return vchType;
	}

	@Column(name = "VCH_TYPE")
	public void setVchType(String vchType) {
		this.vchType = vchType;
	}

	public String getVchNo() {
		return vchNo;
	}

	@Column(name = "VCH_NO")
	public void setVchNo(String vchNo) {
		this.vchNo = vchNo;
	}

	public long getLongDate() {
		return longDate;
	}

	/**
	 * The view column is LONGDATE, one word, though the field is longDate.
	 */
	@Column(name = "LONGDATE")
	public void setLongDate(long longDate) {
		this.longDate = longDate;
	}

	public String getInventoryIO() {
		return inventoryIO;
	}

	@Column(name = "INVENTORY_IO")
	public void setInventoryIO(String inventoryIO) {
		this.inventoryIO = inventoryIO;
	}

	public String getTaxIO() {
		return taxIO;
	}

	@Column(name = "TAX_IO")
	public void setTaxIO(String taxIO) {
		this.taxIO = taxIO;
	}

	public String getLedgerName() {
		return ledgerName;
	}

	@Column(name = "LEDGER_NAME")
	public void setLedgerName(String ledgerName) {
		this.ledgerName = ledgerName;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	@Column(name = "ITEM_UNIT")
	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public String getItemAltUnit() {
		return itemAltUnit;
	}

	@Column(name = "ITEM_ALT_UNIT")
	public void setItemAltUnit(String itemAltUnit) {
		this.itemAltUnit = itemAltUnit;
	}

	public double getItemUnitConversion() {
		return itemUnitConversion;
	}

	/**
	 * Reads UNIT_CONVERSION, without the ITEM_ prefix that ITEM_UNIT and ITEM_ALT_UNIT carry.
	 */
	@Column(name = "UNIT_CONVERSION")
	public void setItemUnitConversion(double itemUnitConversion) {
		this.itemUnitConversion = itemUnitConversion;
	}

	public int getItemUnitScale() {
		return itemUnitScale;
	}

	/**
	 * Likewise reads UNIT_DECIMAL_SCALE with no ITEM_ prefix.
	 */
	@Column(name = "UNIT_DECIMAL_SCALE")
	public void setItemUnitScale(int itemUnitScale) {
		this.itemUnitScale = itemUnitScale;
	}

	public double getMrp() {
		return mrp;
	}

	/**
	 * Spelled getMrp and setMrp here but getMRP and setMRP in ViewInventory, so copying the MRP
	 * between them must pair these by hand.
	 */
	@Column(name = "MRP")
	public void setMrp(double mrp) {
		this.mrp = mrp;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Stores the entered price unchanged; amounts are not refreshed when it changes.
	 */
	@Column(name = "PRICE")
	public void setPrice(double price) {
		this.price = price;
	}

	public double getBilledAmountInclTax() {
		return billedAmountInclTax;
	}

	@Column(name = "BILLED_AMOUNT_INCL_TAX")
	public void setBilledAmountInclTax(double billedAmountInclTax) {
		this.billedAmountInclTax = billedAmountInclTax;
	}

	public double getTreadDiscPercentage() {
		return treadDiscPercentage;
	}

	@Column(name = "TREAD_DISC_PERCENTAGE")
	public void setTreadDiscPercentage(double treadDiscPercentage) {
		this.treadDiscPercentage = treadDiscPercentage;
	}

	public double getTreadDiscAmount() {
		return treadDiscAmount;
	}

	@Column(name = "TREAD_DISC_AMOUNT")
	public void setTreadDiscAmount(double treadDiscAmount) {
		this.treadDiscAmount = treadDiscAmount;
	}

	public double getTreadDiscAmountInclTax() {
		return treadDiscAmountInclTax;
	}

	@Column(name = "TREAD_DISC_AMOUNT_INCL_TAX")
	public void setTreadDiscAmountInclTax(double treadDiscAmountInclTax) {
		this.treadDiscAmountInclTax = treadDiscAmountInclTax;
	}

	public double getCashDiscPercentage() {
		return cashDiscPercentage;
	}

	@Column(name = "CASH_DISC_PERCENTAGE")
	public void setCashDiscPercentage(double cashDiscPercentage) {
		this.cashDiscPercentage = cashDiscPercentage;
	}

	public double getCashDiscAmount() {
		return cashDiscAmount;
	}

	@Column(name = "CASH_DISC_AMOUNT")
	public void setCashDiscAmount(double cashDiscAmount) {
		this.cashDiscAmount = cashDiscAmount;
	}

	public double getCashDiscAmountInclTax() {
		return cashDiscAmountInclTax;
	}

	@Column(name = "CASH_DISC_AMOUNT_INCL_TAX")
	public void setCashDiscAmountInclTax(double cashDiscAmountInclTax) {
		this.cashDiscAmountInclTax = cashDiscAmountInclTax;
	}

	public double getExportDutyAmount() {
		return exportDutyAmount;
	}

	@Column(name = "EXPORT_DUTY_AMOUNT")
	public void setExportDutyAmount(double exportDutyAmount) {
		this.exportDutyAmount = exportDutyAmount;
	}

	public double getBillSundryAmount() {
		return billSundryAmount;
	}

	@Column(name = "BILL_SUNDRY_AMOUNT")
	public void setBillSundryAmount(double billSundryAmount) {
		this.billSundryAmount = billSundryAmount;
	}

	public String getItemName() {
		return itemName;
	}

	/**
	 * Setters can run in any order, since each assigns only its own field.
	 */
	@Column(name = "ITEM_NAME")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

}
