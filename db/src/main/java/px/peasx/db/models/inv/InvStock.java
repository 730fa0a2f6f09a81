/*
 * Holds one inventory stock row both for saving and for display. Fields tagged @Fields name the
 * INVENTORY_STOCKS columns under the @Table, while the item, godown and value fields further down
 * have no @Fields and are filled only through setters whose @Column names a query column. Each
 * setter just assigns its argument, so setters can run in any order, and a field whose column a
 * query lacks keeps its default. The audit fields read the clock and Application.PEASX_USER_ID
 * once, when the object is built.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * Row of INVENTORY_STOCKS: the stock of one pricing row of an item in one godown. Also loaded
 * from VIEW_STOCK and the summary queries over it, which add the item's names, units and values.
 */
@Table(tableName = "INVENTORY_STOCKS")
public class InvStock {

	@Identity
	@Fields(column = "ID")
	private long id = 0;

	@Fields(column = "INV_ID")
	private long invId = 0;

	@Fields(column = "PRICING_ID")
	private long pricingId = 0;

	/**
	 * Starts as an empty string rather than null, so getBatchNo returns null only if setBatchNo
	 * was passed null.
	 */
	@Fields(column = "BATCH_NO")
	private String batchNo = "";

	@Fields(column = "GODOWN_ID")
	private long godownId = 0;

	/**
	 * Quantities are counted in the item's alt unit, as StockFactory shows them.
	 */
	@Fields(column = "OPENING_STOCK")
	private double openingStock = 0;

	/**
	 * Each direction keeps a quantity and a value in separate columns; setting one changes neither
	 * its partner nor closingStock.
	 */
	@Fields(column = "INWARD_STOCK")
	private double inwardStock = 0;

	@Fields(column = "INWARD_VALUE")
	private double inwardValue = 0;

	@Fields(column = "OUTWARD_STOCK")
	private double outwardStock = 0;

	@Fields(column = "OUTWARD_VALUE")
	private double outwardValue = 0;

	/**
	 * Stored exactly as set: no method here derives it from opening, inward and outward, so a
	 * writer that changes those must set it too.
	 */
	@Fields(column = "CLOSING_STOCK")
	private double closingStock = 0;

	/**
	 * Set from the clock when the object is built; a row read back carries its stored value.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn = System.currentTimeMillis();

	/**
	 * Copies Application.PEASX_USER_ID at construction; a later change to that value leaves
	 * objects already built with the old id.
	 */
	@Fields(column = "CREATE_BY")
	private long createBy = Application.PEASX_USER_ID;

	/**
	 * Read from the clock separately from createOn, so the two can differ by a millisecond;
	 * nothing here refreshes it when other fields change.
	 */
	@Fields(column = "MODIFY_ON")
	private long modifyOn = System.currentTimeMillis();

	@Fields(column = "MODIFY_BY")
	private long modifyBy = Application.PEASX_USER_ID;

	/**
	 * The fields below are not stored: VIEW_STOCK and the stock summary queries return them.
	 */
	private double openingValue = 0;

	private double closingValue = 0;

	private String itemCode = "";

	private String itemName = "";

	/**
	 * VIEW_STOCK returns the item's PACKING_UNIT under this name.
	 */
	private String packing = "";

	private String godownName = "";

	/**
	 * Filled from the query column UNIT, and itemAltUnit from ALT_UNIT, not from columns named
	 * after the fields.
	 */
	private String itemUnit = "";

	private String itemAltUnit = "";

	/**
	 * Starts at 1, the neutral factor: a quantity of 5 multiplied or divided by 1 stays 5 when no
	 * conversion was loaded.
	 */
	private double itemUnitConversion = 1;

	/**
	 * Starts at 0 until UNIT_DECIMAL_SCALE is loaded.
	 */
	private int itemUnitScale = 0;

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	public long getInvId() {
		return invId;
	}

	@Column(name = "INV_ID")
	public void setInvId(long invId) {
		this.invId = invId;
	}

	public long getPricingId() {
		return pricingId;
	}

	@Column(name = "PRICING_ID")
	public void setPricingId(long pricingId) {
		this.pricingId = pricingId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	@Column(name = "BATCH_NO")
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public long getGodownId() {
		return godownId;
	}

	@Column(name = "GODOWN_ID")
	public void setGodownId(long godownId) {
		this.godownId = godownId;
	}

	public double getOpeningStock() {
		return openingStock;
	}

	@Column(name = "OPENING_STOCK")
	public void setOpeningStock(double openingStock) {
		this.openingStock = openingStock;
	}

	public double getInwardStock() {
		return inwardStock;
	}

	@Column(name = "INWARD_STOCK")
	public void setInwardStock(double inwardStock) {
		this.inwardStock = inwardStock;
	}

	public double getInwardValue() {
		return inwardValue;
	}

	@Column(name = "INWARD_VALUE")
	public void setInwardValue(double inwardValue) {
		this.inwardValue = inwardValue;
	}

	public double getOutwardStock() {
		return outwardStock;
	}

	@Column(name = "OUTWARD_STOCK")
	public void setOutwardStock(double outwardStock) {
		this.outwardStock = outwardStock;
	}

	public double getOutwardValue() {
		return outwardValue;
	}

	@Column(name = "OUTWARD_VALUE")
	public void setOutwardValue(double outwardValue) {
		this.outwardValue = outwardValue;
	}

	public double getClosingStock() {
		return closingStock;
	}

	@Column(name = "CLOSING_STOCK")
	public void setClosingStock(double closingStock) {
		this.closingStock = closingStock;
	}

	public long getCreateOn() {
		return createOn;
	}

	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	public long getCreateBy() {
		return createBy;
	}

	@Column(name = "CREATE_BY")
	public void setCreateBy(long createBy) {
		this.createBy = createBy;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	public long getModifyBy() {
		return modifyBy;
	}

	@Column(name = "MODIFY_BY")
	public void setModifyBy(long modifyBy) {
		this.modifyBy = modifyBy;
	}

	public double getOpeningValue() {
		return openingValue;
	}

	@Column(name = "OPENING_VALUE")
	public void setOpeningValue(double openingValue) {
		this.openingValue = openingValue;
	}

	public double getClosingValue() {
		return closingValue;
	}

	@Column(name = "CLOSING_VALUE")
	public void setClosingValue(double closingValue) {
		this.closingValue = closingValue;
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

	public String getPacking() {
		return packing;
	}

	@Column(name = "PACKING")
	public void setPacking(String packing) {
		this.packing = packing;
	}

	public String getGodownName() {
		return godownName;
	}

	@Column(name = "GODOWN_NAME")
	public void setGodownName(String godownName) {
		this.godownName = godownName;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	@Column(name = "UNIT")
	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public String getItemAltUnit() {
		return itemAltUnit;
	}

	@Column(name = "ALT_UNIT")
	public void setItemAltUnit(String itemAltUnit) {
		this.itemAltUnit = itemAltUnit;
	}

	public double getItemUnitConversion() {
		return itemUnitConversion;
	}

	/**
	 * Takes a double, so a fractional conversion such as 2.5 is kept as given.
	 */
	@Column(name = "UNIT_CONVERSION")
	public void setItemUnitConversion(double itemUnitConversion) {
		this.itemUnitConversion = itemUnitConversion;
	}

	public int getItemUnitScale() {
		return itemUnitScale;
	}

	@Column(name = "UNIT_DECIMAL_SCALE")
	public void setItemUnitScale(int itemUnitScale) {
		this.itemUnitScale = itemUnitScale;
	}


}
