/*
 * Carries one item between the program and INVENTORY_MASTER. Each private field names its column
 * through @Fields, and the matching setter names the same column through @Column, so the two names
 * stay equal for every member. Every field starts non-null: strings as "", numbers as 0, except
 * unitConversion at 1 and isActive at "Y". The create and modify stamps and users are filled when
 * the object is built, so a fresh object already carries them; nothing in the class changes them
 * later except their own setters.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * Row of INVENTORY_MASTER: one item. InventorySave inserts and updates it by its @Fields.
 */
@Table(tableName = "INVENTORY_MASTER")
public class InvMaster {

	/**
	 * Stays 0 on a new item until a stored ID is put in through setId.
	 */
	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * Text columns start as "" rather than null, so they can be compared or joined before any row
	 * is read.
	 */
	@Fields(column = "ITEM_CODE")
	private String itemCode = "";

	@Fields(column = "ITEM_NAME")
	private String itemName = "";

	@Fields(column = "PART_NO")
	private String partNo = "";

	/**
	 * The group, category and ledger links hold ids of other rows; each stays 0 until set.
	 */
	@Fields(column = "GROUP_ID")
	private long groupId = 0;

	@Fields(column = "CATEGORY_ID")
	private long categoryId = 0;

	@Fields(column = "LEDGER_ID")
	private long ledgerId = 0;

	@Fields(column = "HSN_CODE")
	private String hsnCode = "";

	/**
	 * A different column from PKGING_UNIT further down; each has its own field, getter and setter.
	 */
	@Fields(column = "PACKING")
	private String packing = "";

	@Fields(column = "PACKING_UNIT")
	private String packingUnit = "";

	@Fields(column = "RACK_NO")
	private String rackNo = "";

	/**
	 * Kept as text, so a value is stored exactly as typed, leading zeros included.
	 */
	@Fields(column = "SELF_NO")
	private String selfNo = "";

	@Fields(column = "DESCRIPTION")
	private String description = "";

	@Fields(column = "STRENGTH")
	private String strength = "";

	/**
	 * "GOODS" for the finished goods the lists filter on.
	 */
	@Fields(column = "SUPPLY_TYPE")
	private String supplyType = "";

	/**
	 * Flags here are text, not booleans, and use different words: the shown comments test
	 * MAINTAIN_STOCK for "YES" but IS_ACTIVE for "Y", so check which word a flag takes before
	 * testing it.
	 */
	@Fields(column = "BILL_SUNDRY_IS_INCOME")
	private String billSundryIsIncome = "";

	/**
	 * "YES" when stock is kept; the P&L stock views test for "YES".
	 */
	@Fields(column = "MAINTAIN_STOCK")
	private String maintainStock = "";

	@Fields(column = "MAINTAIN_BATCH")
	private String maintainBatch = "";

	@Fields(column = "ENABLE_TAX")
	private String enableTax = "";

	@Fields(column = "INV_STATUS")
	private String invStatus = "";

	@Fields(column = "HAS_COLOR")
	private String hasColor = "";

	@Fields(column = "HAS_SIZE")
	private String hasSize = "";

	/**
	 * A bare number; its unit lives in weightUnit, so the number means nothing without it.
	 */
	@Fields(column = "WEIGHT")
	private double weight = 0;

	@Fields(column = "WEIGHT_UNIT")
	private String weightUnit = "";

	@Fields(column = "MNF_COMPANY_ID")
	private long mnfCompanyId = 0;

	/**
	 * Stored as text beside mnfCompanyId on this row, as the salt name is beside medxSaltId; the
	 * class does not look either name up from its id.
	 */
	@Fields(column = "MNF_COMPANY_NAME")
	private String mnfCompanyName = "";

	@Fields(column = "MEDX_SALT_ID")
	private long medxSaltId = 0;

	@Fields(column = "MEDX_SALT_NAME")
	private String medxSaltName = "";

	/**
	 * These four flags are text like the others, each "" until set.
	 */
	@Fields(column = "MEDX_IS_PROHIBITED")
	private String medxIsProhibited = "";

	@Fields(column = "MEDX_IS_NARCOTIC")
	private String medxIsNarcotic = "";

	@Fields(column = "MEDX_SCHEDULE_H")
	private String medxIsScheduleH = "";

	@Fields(column = "MEDX_SCHEDULE_H1")
	private String medxIsScheduleH1 = "";

	@Fields(column = "UNIT")
	private String unit = "";

	/**
	 * With unitConversion 12, a count of 36 in this alt unit is 36 / 12 = 3 of unit.
	 */
	@Fields(column = "ALT_UNIT")
	private String altUnit = "";

	/**
	 * How many alt units make one unit. Starts at 1: the stock views divide by it.
	 */
	@Fields(column = "UNIT_CONVERSION")
	private double unitConversion = 1;

	@Fields(column = "UNIT_DECIMAL_SCALE")
	private int unitDecimalScale = 0;

	/**
	 * The field says Sales but both annotations carry the column name DEFAULT_SALE_UNIT.
	 */
	@Fields(column = "DEFAULT_SALE_UNIT")
	private String defaultSalesUnit = "";

	@Fields(column = "DEFAULT_PURCHASE_UNIT")
	private String defaultPurchaseUnit = "";

	@Fields(column = "PKGING_UNIT")
	private String pkgingUnit = "";

	/**
	 * Quantities are doubles so fractions fit; ROL_DAYS alone is an int.
	 */
	@Fields(column = "ROL_QNTY")
	private double rolQnty = 0;

	@Fields(column = "ROL_DAYS")
	private int rolDays = 0;

	@Fields(column = "ROL_MAX_QNTY")
	private double rolMaxQnty = 0;

	/**
	 * Set from the clock when the object is built; a row read back carries its stored value.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn = System.currentTimeMillis();

	/**
	 * Read from Application.PEASX_USER_ID when the object is built, so it names the user set there
	 * at that moment.
	 */
	@Fields(column = "CREATE_BY")
	private long createBy = Application.PEASX_USER_ID;

	/**
	 * A second clock read, so on a new object it can differ slightly from createOn.
	 */
	@Fields(column = "MODIFY_ON")
	private long modifyOn = System.currentTimeMillis();

	/**
	 * Starts as the same user as createBy.
	 */
	@Fields(column = "MODIFY_BY")
	private long modifyBy = Application.PEASX_USER_ID;

	/**
	 * "Y" while the item is live; deleteItem sets "N" and the views keep only "Y".
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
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

	public String getPartNo() {
		return partNo;
	}

	@Column(name = "PART_NO")
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public long getGroupId() {
		return groupId;
	}

	@Column(name = "GROUP_ID")
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getCategoryId() {
		return categoryId;
	}

	@Column(name = "CATEGORY_ID")
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public long getLedgerId() {
		return ledgerId;
	}

	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	public String getHsnCode() {
		return hsnCode;
	}

	@Column(name = "HSN_CODE")
	public void setHsnCode(String hsnCode) {
		this.hsnCode = hsnCode;
	}

	public String getPacking() {
		return packing;
	}

	@Column(name = "PACKING")
	public void setPacking(String packing) {
		this.packing = packing;
	}

	public String getPackingUnit() {
		return packingUnit;
	}

	@Column(name = "PACKING_UNIT")
	public void setPackingUnit(String packingUnit) {
		this.packingUnit = packingUnit;
	}

	public String getRackNo() {
		return rackNo;
	}

	@Column(name = "RACK_NO")
	public void setRackNo(String rackNo) {
		this.rackNo = rackNo;
	}

	public String getSelfNo() {
		return selfNo;
	}

	@Column(name = "SELF_NO")
	public void setSelfNo(String selfNo) {
		this.selfNo = selfNo;
	}

	public String getDescription() {
		return description;
	}

	@Column(name = "DESCRIPTION")
	public void setDescription(String description) {
		this.description = description;
	}

	public String getStrength() {
		return strength;
	}

	@Column(name = "STRENGTH")
	public void setStrength(String strength) {
		this.strength = strength;
	}

	/**
	 * Returns the stored text as is; it has to equal "GOODS" exactly to match what the lists
	 * filter on.
	 */
	public String getSupplyType() {
		return supplyType;
	}

	@Column(name = "SUPPLY_TYPE")
	public void setSupplyType(String supplyType) {
		this.supplyType = supplyType;
	}

	public String getBillSundryIsIncome() {
		return billSundryIsIncome;
	}

	@Column(name = "BILL_SUNDRY_IS_INCOME")
	public void setBillSundryIsIncome(String billSundryIsIncome) {
		this.billSundryIsIncome = billSundryIsIncome;
	}

	/**
	 * Returns raw text; String equality with "YES" is case-sensitive, so "yes" would not pass.
	 */
	public String getMaintainStock() {
		return maintainStock;
	}

	@Column(name = "MAINTAIN_STOCK")
	public void setMaintainStock(String maintainStock) {
		this.maintainStock = maintainStock;
	}

	public String getMaintainBatch() {
		return maintainBatch;
	}

	@Column(name = "MAINTAIN_BATCH")
	public void setMaintainBatch(String maintainBatch) {
		this.maintainBatch = maintainBatch;
	}

	public String getEnableTax() {
		return enableTax;
	}

	@Column(name = "ENABLE_TAX")
	public void setEnableTax(String enableTax) {
		this.enableTax = enableTax;
	}

	public String getInvStatus() {
		return invStatus;
	}

	@Column(name = "INV_STATUS")
	public void setInvStatus(String invStatus) {
		this.invStatus = invStatus;
	}

	public String getHasColor() {
		return hasColor;
	}

	@Column(name = "HAS_COLOR")
	public void setHasColor(String hasColor) {
		this.hasColor = hasColor;
	}

	public String getHasSize() {
		return hasSize;
	}

	@Column(name = "HAS_SIZE")
	public void setHasSize(String hasSize) {
		this.hasSize = hasSize;
	}

	public double getWeight() {
		return weight;
	}

	@Column(name = "WEIGHT")
	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	@Column(name = "WEIGHT_UNIT")
	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public long getMnfCompanyId() {
		return mnfCompanyId;
	}

	@Column(name = "MNF_COMPANY_ID")
	public void setMnfCompanyId(long mnfCompanyId) {
		this.mnfCompanyId = mnfCompanyId;
	}

	public String getMnfCompanyName() {
		return mnfCompanyName;
	}

	@Column(name = "MNF_COMPANY_NAME")
	public void setMnfCompanyName(String mnfCompanyName) {
		this.mnfCompanyName = mnfCompanyName;
	}

	public long getMedxSaltId() {
		return medxSaltId;
	}

	@Column(name = "MEDX_SALT_ID")
	public void setMedxSaltId(long medxSaltId) {
		this.medxSaltId = medxSaltId;
	}

	public String getMedxSaltName() {
		return medxSaltName;
	}

	@Column(name = "MEDX_SALT_NAME")
	public void setMedxSaltName(String medxSaltName) {
		this.medxSaltName = medxSaltName;
	}

	public String getMedxIsProhibited() {
		return medxIsProhibited;
	}

	@Column(name = "MEDX_IS_PROHIBITED")
	public void setMedxIsProhibited(String medxIsProhibited) {
		this.medxIsProhibited = medxIsProhibited;
	}

	public String getMedxIsNarcotic() {
		return medxIsNarcotic;
	}

	@Column(name = "MEDX_IS_NARCOTIC")
	public void setMedxIsNarcotic(String medxIsNarcotic) {
		this.medxIsNarcotic = medxIsNarcotic;
	}

	public String getMedxIsScheduleH() {
		return medxIsScheduleH;
	}

	@Column(name = "MEDX_SCHEDULE_H")
	public void setMedxIsScheduleH(String medxIsScheduleH) {
		this.medxIsScheduleH = medxIsScheduleH;
	}

	public String getMedxIsScheduleH1() {
		return medxIsScheduleH1;
	}

	@Column(name = "MEDX_SCHEDULE_H1")
	public void setMedxIsScheduleH1(String medxIsScheduleH1) {
		this.medxIsScheduleH1 = medxIsScheduleH1;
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

	/**
	 * Divide alt-unit quantities by this value to get units; it is 1 unless a row or a setter
	 * changed it.
	 */
	public double getUnitConversion() {
		return unitConversion;
	}

	/**
	 * Stores any value given, replacing the starting 1.
	 */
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

	public String getDefaultSalesUnit() {
		return defaultSalesUnit;
	}

	/**
	 * Sets the DEFAULT_SALE_UNIT column's value despite the Sales in its name.
	 */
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

	/**
	 * Sets PKGING_UNIT, not PACKING_UNIT, which has setPackingUnit.
	 */
	@Column(name = "PKGING_UNIT")
	public void setPkgingUnit(String pkgingUnit) {
		this.pkgingUnit = pkgingUnit;
	}

	public double getRolQnty() {
		return rolQnty;
	}

	@Column(name = "ROL_QNTY")
	public void setRolQnty(double rolQnty) {
		this.rolQnty = rolQnty;
	}

	public int getRolDays() {
		return rolDays;
	}

	/**
	 * Takes whole days only, as an int.
	 */
	@Column(name = "ROL_DAYS")
	public void setRolDays(int rolDays) {
		this.rolDays = rolDays;
	}

	public double getRolMaxQnty() {
		return rolMaxQnty;
	}

	@Column(name = "ROL_MAX_QNTY")
	public void setRolMaxQnty(double rolMaxQnty) {
		this.rolMaxQnty = rolMaxQnty;
	}

	public long getCreateOn() {
		return createOn;
	}

	/**
	 * Replaces the clock time taken at construction.
	 */
	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	public long getCreateBy() {
		return createBy;
	}

	/**
	 * Replaces the user taken from Application.PEASX_USER_ID at construction.
	 */
	@Column(name = "CREATE_BY")
	public void setCreateBy(long createBy) {
		this.createBy = createBy;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	/**
	 * No other setter touches modifyOn, so after changes the object still holds its construction
	 * or read-back stamp until this is called.
	 */
	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	public long getModifyBy() {
		return modifyBy;
	}

	/**
	 * Likewise, modifyBy changes only through this setter.
	 */
	@Column(name = "MODIFY_BY")
	public void setModifyBy(long modifyBy) {
		this.modifyBy = modifyBy;
	}

	public String getIsActive() {
		return isActive;
	}

	/**
	 * Stores the text as given; only an exact "Y" matches what the views keep.
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}


}
