/*
 * Holds one item row with its pricing and stock as a query returned it. The class has no @Table
 * and no @Fields; each setter carries @Column naming the result column it receives and simply
 * assigns it, so fields whose column a query omits keep their defaults, such as unitConversion 1
 * and empty strings. The one derived value, getStrStock, passes the whole object to StockFactory
 * on each call, so it sees whatever stock and unit fields were set before it.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;

/**
 * A row of VIEW_INVENTORY, VIEW_INVENTORY_POS or VIEW_INVENTORY_MIN_LIST: an item with its price and stock.
 * Not stored; each setter takes the view column its @Column names.
 */
public class ViewInventory {

	/**
	 * The stock row id in VIEW_INVENTORY and VIEW_INVENTORY_POS, the item id in VIEW_INVENTORY_MIN_LIST,
	 * a count in the per-manufacturer count query.
	 */
	private long id = 0;

	/**
	 * Filled from INV_ID, whereas InvVoucher reads its item id from ITEM_ID.
	 */
	private long itemId = 0;

	private long pricingId = 0;

	/**
	 * Starts empty, not null, like the other text fields here.
	 */
	private String itemCode = "";

	private String itemName = "";

	/**
	 * packingUnit takes PACKING_UNIT and pkgingUnit takes PKGING_UNIT; they are separate columns,
	 * and setting one leaves the other unchanged.
	 */
	private String packingUnit = "";

	private String groupName = "";

	private String categoryName = "";

	private String batchNo = "";

	/**
	 * Filled from CLOSING_STOCK, so it holds the closing figure the query returns, not a value
	 * computed here.
	 */
	private double currentStock = 0;

	private String unit = "";

	private String altUnit = "";

	/**
	 * Starts at 1, so when a query lacks UNIT_CONVERSION a quantity of 5 multiplied or divided by
	 * it stays 5.
	 */
	private double unitConversion = 1;

	/**
	 * Starts at 0 and is an int, taken from UNIT_DECIMAL_SCALE.
	 */
	private int unitDecimalScale = 0;

	/**
	 * Plain text, kept as the query gives it.
	 */
	private String supplyType = "";

	/**
	 * Held as text, not a boolean, so callers compare strings; it stays empty when the query lacks
	 * MAINTAIN_STOCK.
	 */
	private String maintainStock = "";

	/**
	 * The setter reads DEFAULT_SALE_UNIT, without the S in the field name.
	 */
	private String defaultSalesUnit = "";

	private String defaultPurchaseUnit = "";

	private String pkgingUnit = "";

	/**
	 * Stays 0 when the query has no LEDGER_ID column.
	 */
	private long ledgerId = 0;

	/**
	 * Another text flag, kept as the query gives it.
	 */
	private String billSundryIsIncome = "";

	/**
	 * Stays 0 when the query returns no MNF_COMPANY_ID.
	 */
	private long mnfCompanyId = 0;

	private String taxClass = "";

	/**
	 * taxPercentage and cessPercentage are held as given; no field here is derived from them.
	 */
	private double taxPercentage = 0;

	private double cessPercentage = 0;

	/**
	 * Its accessors are getMRP and setMRP, while InvVoucher spells them getMrp and setMrp, so code
	 * moving the value between the two classes must pair them by name.
	 */
	private double mrp = 0;

	/**
	 * Each cost and price comes as a plain figure and an _SU figure from two separate columns;
	 * nothing here converts one into the other, so both must be loaded to be used.
	 */
	private double costWithTax = 0;

	private double costWithTaxSU = 0;

	private double costWithoutTax = 0;

	private double costWithoutTaxSU = 0;

	/**
	 * Prices with and without tax are also set independently; no method checks one against
	 * taxPercentage.
	 */
	private double priceWithTax = 0;

	private double priceWithTaxSU = 0;

	private double priceWithoutTax = 0;

	private double priceWithoutTaxSU = 0;

	/**
	 * exportDuty and exportDutySu follow the same paired pattern as cost and price.
	 */
	private double exportDuty = 0;

	private double exportDutySu = 0;

	/**
	 * The setter reads DEFAULT_SALE_DISCOUNT; the field name shortens it.
	 */
	private double saleDisc = 0;

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	public long getItemId() {
		return itemId;
	}

	@Column(name = "INV_ID")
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

	public String getItemCode() {
		return itemCode;
	}

	@Column(name = "ITEM_CODE")
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	@Column(name = "ITEM_NAME")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getPackingUnit() {
		return packingUnit;
	}

	@Column(name = "PACKING_UNIT")
	public void setPackingUnit(String packingUnit) {
		this.packingUnit = packingUnit;
	}

	public String getGroupName() {
		return groupName;
	}

	@Column(name = "GROUP_NAME")
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	@Column(name = "CATEGORY_NAME")
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getBatchNo() {
		return batchNo;
	}

	@Column(name = "BATCH_NO")
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public double getCurrentStock() {
		return currentStock;
	}

	@Column(name = "CLOSING_STOCK")
	public void setCurrentStock(double currentStock) {
		this.currentStock = currentStock;
	}

	public String getUnit() {
		return unit;
	}

	@Column(name = "UNIT")
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getAltUnit() {
		return altUnit;
	}

	@Column(name = "ALT_UNIT")
	public void setAltUnit(String altUnit) {
		this.altUnit = altUnit;
	}

	public double getUnitConversion() {
		return unitConversion;
	}

	@Column(name = "UNIT_CONVERSION")
	public void setUnitConversion(double unitConversion) {
		this.unitConversion = unitConversion;
	}

	public int getUnitDecimalScale() {
		return unitDecimalScale;
	}

	@Column(name = "UNIT_DECIMAL_SCALE")
	public void setUnitDecimalScale(int unitDecimalScale) {
		this.unitDecimalScale = unitDecimalScale;
	}

	public String getSupplyType() {
		return supplyType;
	}

	@Column(name = "SUPPLY_TYPE")
	public void setSupplyType(String supplyType) {
		this.supplyType = supplyType;
	}

	public String getMaintainStock() {
		return maintainStock;
	}

	@Column(name = "MAINTAIN_STOCK")
	public void setMaintainStock(String maintainStock) {
		this.maintainStock = maintainStock;
	}

	public String getDefaultSalesUnit() {
		return defaultSalesUnit;
	}

	@Column(name = "DEFAULT_SALE_UNIT")
	public void setDefaultSalesUnit(String defaultSalesUnit) {
		this.defaultSalesUnit = defaultSalesUnit;
	}

	public String getDefaultPurchaseUnit() {
		return defaultPurchaseUnit;
	}

	@Column(name = "DEFAULT_PURCHASE_UNIT")
	public void setDefaultPurchaseUnit(String defaultPurchaseUnit) {
		this.defaultPurchaseUnit = defaultPurchaseUnit;
	}

	public String getPkgingUnit() {
		return pkgingUnit;
	}

	@Column(name = "PKGING_UNIT")
	public void setPkgingUnit(String pkgingUnit) {
		this.pkgingUnit = pkgingUnit;
	}

	public long getLedgerId() {
		return ledgerId;
	}

	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	public String getBillSundryIsIncome() {
		return billSundryIsIncome;
	}

	@Column(name = "BILL_SUNDRY_IS_INCOME")
	public void setBillSundryIsIncome(String billSundryIsIncome) {
		this.billSundryIsIncome = billSundryIsIncome;
	}

	public long getMnfCompanyId() {
		return mnfCompanyId;
	}

	@Column(name = "MNF_COMPANY_ID")
	public void setMnfCompanyId(long mnfCompanyId) {
		this.mnfCompanyId = mnfCompanyId;
	}

	public String getTaxClass() {
		return taxClass;
	}

	@Column(name = "TAX_CLASS")
	public void setTaxClass(String taxClass) {
		this.taxClass = taxClass;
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

	public double getMRP() {
		return mrp;
	}

	@Column(name = "MRP")
	public void setMRP(double mrp) {
		this.mrp = mrp;
	}

	public double getCostWithTax() {
		return costWithTax;
	}

	@Column(name = "COST_WITH_TAX")
	public void setCostWithTax(double costWithTax) {
		this.costWithTax = costWithTax;
	}

	public double getCostWithTaxSU() {
		return costWithTaxSU;
	}

	@Column(name = "COST_WITH_TAX_SU")
	public void setCostWithTaxSU(double costWithTaxSU) {
		this.costWithTaxSU = costWithTaxSU;
	}

	public double getCostWithoutTax() {
		return costWithoutTax;
	}

	@Column(name = "COST_WITHOUT_TAX")
	public void setCostWithoutTax(double costWithoutTax) {
		this.costWithoutTax = costWithoutTax;
	}

	public double getCostWithoutTaxSU() {
		return costWithoutTaxSU;
	}

	@Column(name = "COST_WITHOUT_TAX_SU")
	public void setCostWithoutTaxSU(double costWithoutTaxSU) {
		this.costWithoutTaxSU = costWithoutTaxSU;
	}

	public double getPriceWithTax() {
		return priceWithTax;
	}

	@Column(name = "PRICE_WITH_TAX")
	public void setPriceWithTax(double priceWithTax) {
		this.priceWithTax = priceWithTax;
	}

	public double getPriceWithTaxSU() {
		return priceWithTaxSU;
	}

	@Column(name = "PRICE_WITH_TAX_SU")
	public void setPriceWithTaxSU(double priceWithTaxSU) {
		this.priceWithTaxSU = priceWithTaxSU;
	}

	public double getPriceWithoutTax() {
		return priceWithoutTax;
	}

	@Column(name = "PRICE_WITHOUT_TAX")
	public void setPriceWithoutTax(double priceWithoutTax) {
		this.priceWithoutTax = priceWithoutTax;
	}

	public double getPriceWithoutTaxSU() {
		return priceWithoutTaxSU;
	}

	@Column(name = "PRICE_WITHOUT_TAX_SU")
	public void setPriceWithoutTaxSU(double priceWithoutTaxSU) {
		this.priceWithoutTaxSU = priceWithoutTaxSU;
	}

	public double getExportDuty() {
		return exportDuty;
	}

	@Column(name = "EXPORT_DUTY")
	public void setExportDuty(double exportDuty) {
		this.exportDuty = exportDuty;
	}

	public double getExportDutySu() {
		return exportDutySu;
	}

	@Column(name = "EXPORT_DUTY_SU")
	public void setExportDutySu(double exportDutySu) {
		this.exportDutySu = exportDutySu;
	}

	public double getSaleDisc() {
		return saleDisc;
	}

	@Column(name = "DEFAULT_SALE_DISCOUNT")
	public void setSaleDisc(double saleDisc) {
		this.saleDisc = saleDisc;
	}

	/**
	 * The closing stock as text in the item's units, e.g. "2 BOX 1 PCS" (see StockFactory).
	 */
	public String getStrStock() {
		// Recomputed on every call and not cached, so it reflects the stock and unit fields set so
		// far; called before loading, it works on the defaults such as stock 0 and conversion 1.
		return StockFactory.getCurrentStock(this);
	}

}
