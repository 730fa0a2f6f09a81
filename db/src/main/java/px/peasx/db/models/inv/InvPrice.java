/*
 * Carries the tax, cost and selling amounts of one item, or one batch of it, between the program
 * and INVENTORY_PRICING. As in InvMaster, each field names its column through @Fields and its
 * setter names the same column through @Column. The class computes nothing: every amount, rate and
 * slot is an independent field, so with-tax and without-tax figures, unit and alt-unit figures,
 * and the numbered price slots agree only if whoever sets them keeps them so. Every field starts
 * non-null, text as "" and numbers as 0, while the create and modify stamps and users are filled
 * at construction.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * Row of INVENTORY_PRICING: the tax, cost and price of an item (or one batch of it).
 */
@Table(tableName = "INVENTORY_PRICING")
public class InvPrice {

	/**
	 * 0 on a new price until a stored ID is put in through setId.
	 */
	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * The INVENTORY_MASTER row this price belongs to.
	 */
	@Fields(column = "INV_ID")
	private long invId = 0;

	/**
	 * BATCH_NO and BATCH are two separate columns, each with its own field, getter and setter;
	 * both start as "".
	 */
	@Fields(column = "BATCH_NO")
	private String batchNo = "";

	@Fields(column = "BATCH")
	private String batch = "";

	@Fields(column = "STATE")
	private String state = "";

	/**
	 * Expiry in epoch milliseconds, compared with bound dates by the expiry queries.
	 */
	@Fields(column = "EXP_DATE")
	private long expDate = 0;

	/**
	 * Colour and size are text names, "" when none is set.
	 */
	@Fields(column = "COLOR_NAME")
	private String colorName = "";

	@Fields(column = "SIZE_NAME")
	private String sizeName = "";

	/**
	 * Tax class and type are free text here; nothing in the class checks them against the
	 * percentages below.
	 */
	@Fields(column = "TAX_CLASS")
	private String taxClass = "";

	@Fields(column = "TAX_TYPE")
	private String taxType = "";

	/**
	 * A double; the class applies it to no amount, so changing it leaves every price field as it
	 * was.
	 */
	@Fields(column = "TAX_PERCENTAGE")
	private double taxPercentage = 0;

	/**
	 * Held apart from taxPercentage; the class never adds the two.
	 */
	@Fields(column = "CESS_PERCENTAGE")
	private double cessPercentage = 0;

	/**
	 * Text flag like InvMaster's, "" until set.
	 */
	@Fields(column = "IS_GST_RCM")
	private String isGstRcm = "";

	/**
	 * Amounts ending in SU are per alt (sub) unit; the others per unit.
	 */
	@Fields(column = "MRP")
	private double mrp = 0;

	/**
	 * Set and stored on its own: changing mrp leaves mrpSU as it was. With 10 alt units to one
	 * unit, an MRP of 100 agrees with an MRP_SU of 10 only if both are set that way.
	 */
	@Fields(column = "MRP_SU")
	private double mrpSU = 0;

	/**
	 * The cost and price pairs below follow the same unit and SU split as MRP, each field stored
	 * in its own column.
	 */
	@Fields(column = "COST_WITH_TAX")
	private double costWithTax = 0;

	@Fields(column = "COST_WITH_TAX_SU")
	private double costWithTaxSU = 0;

	@Fields(column = "COST_WITHOUT_TAX")
	private double costWithoutTax = 0;

	@Fields(column = "COST_WITHOUT_TAX_SU")
	private double costWithoutTaxSU = 0;

	/**
	 * PRICE_WITH_TAX and PRICE_WITHOUT_TAX sit apart, so one can change while the other stays.
	 */
	@Fields(column = "PRICE_WITH_TAX")
	private double priceWithTax = 0;

	@Fields(column = "PRICE_WITH_TAX_SU")
	private double priceWithTaxSU = 0;

	@Fields(column = "PRICE_WITHOUT_TAX")
	private double priceWithoutTax = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_SU")
	private double priceWithoutTaxSU = 0;

	/**
	 * The field is purchaseDisc but the column is DEFAULT_PURCHASE_DISCOUNT; saleDisc likewise
	 * maps to DEFAULT_SALE_DISCOUNT.
	 */
	@Fields(column = "DEFAULT_PURCHASE_DISCOUNT")
	private double purchaseDisc = 0;

	@Fields(column = "DEFAULT_SALE_DISCOUNT")
	private double saleDisc = 0;

	@Fields(column = "MIN_MARGIN_P")
	private double minMarginP = 0;

	/**
	 * Text, "" until set; no amount in the class refers to it.
	 */
	@Fields(column = "CURRENCY")
	private String currency = "";

	/**
	 * Epoch milliseconds from which the price applies.
	 */
	@Fields(column = "APPLY_FROM")
	private long applyFrom = 0;

	/**
	 * Ten numbered with-tax slots here and ten without-tax slots below, twenty fields in all, each
	 * its own column and 0 until set; slot 3 with tax and slot 3 without tax are separate fields.
	 */
	@Fields(column = "PRICE_WITH_TAX_1")
	private double priceWithTax1 = 0;

	@Fields(column = "PRICE_WITH_TAX_2")
	private double priceWithTax2 = 0;

	@Fields(column = "PRICE_WITH_TAX_3")
	private double priceWithTax3 = 0;

	@Fields(column = "PRICE_WITH_TAX_4")
	private double priceWithTax4 = 0;

	@Fields(column = "PRICE_WITH_TAX_5")
	private double priceWithTax5 = 0;

	@Fields(column = "PRICE_WITH_TAX_6")
	private double priceWithTax6 = 0;

	@Fields(column = "PRICE_WITH_TAX_7")
	private double priceWithTax7 = 0;

	@Fields(column = "PRICE_WITH_TAX_8")
	private double priceWithTax8 = 0;

	@Fields(column = "PRICE_WITH_TAX_9")
	private double priceWithTax9 = 0;

	@Fields(column = "PRICE_WITH_TAX_10")
	private double priceWithTax10 = 0;

	/**
	 * Without-tax slots, numbered to match the with-tax ones above.
	 */
	@Fields(column = "PRICE_WITHOUT_TAX_1")
	private double priceWithoutTax1 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_2")
	private double priceWithoutTax2 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_3")
	private double priceWithoutTax3 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_4")
	private double priceWithoutTax4 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_5")
	private double priceWithoutTax5 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_6")
	private double priceWithoutTax6 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_7")
	private double priceWithoutTax7 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_8")
	private double priceWithoutTax8 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_9")
	private double priceWithoutTax9 = 0;

	@Fields(column = "PRICE_WITHOUT_TAX_10")
	private double priceWithoutTax10 = 0;

	/**
	 * Unit and SU duty are a pair like the prices, each set on its own.
	 */
	@Fields(column = "EXPORT_DUTY")
	private double exportDuty = 0;

	@Fields(column = "EXPORT_DUTY_SU")
	private double exportDutySu = 0;

	/**
	 * Set from the clock when the object is built; a row read back carries its stored value.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn = System.currentTimeMillis();

	/**
	 * Taken from Application.PEASX_USER_ID when the object is built.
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

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * The item id this price points at; 0 on a new price.
	 */
	public long getInvId() {
		return invId;
	}

	@Column(name = "INV_ID")
	public void setInvId(long invId) {
		this.invId = invId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	/**
	 * Sets BATCH_NO only; setBatch sets the separate BATCH column.
	 */
	@Column(name = "BATCH_NO")
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBatch() {
		return batch;
	}

	@Column(name = "BATCH")
	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getState() {
		return state;
	}

	@Column(name = "STATE")
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * 0 by default, the epoch start, which falls before any later date an expiry query binds.
	 */
	public long getExpDate() {
		return expDate;
	}

	@Column(name = "EXP_DATE")
	public void setExpDate(long expDate) {
		// Expects epoch milliseconds, the unit getExpDate returns and the expiry queries compare.
		this.expDate = expDate;
	}

	public String getColorName() {
		return colorName;
	}

	@Column(name = "COLOR_NAME")
	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public String getSizeName() {
		return sizeName;
	}

	@Column(name = "SIZE_NAME")
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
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

	/**
	 * Named getMRP and setMRP in capitals, while the SU pair uses getMrpSU and setMrpSU.
	 */
	public double getMRP() {
		return mrp;
	}

	@Column(name = "MRP")
	public void setMRP(double mrp) {
		this.mrp = mrp;
	}

	public double getMrpSU() {
		return mrpSU;
	}

	@Column(name = "MRP_SU")
	public void setMrpSU(double mrpSU) {
		this.mrpSU = mrpSU;
	}

	public double getCostWithTax() {
		return costWithTax;
	}

	@Column(name = "COST_WITH_TAX")
	public void setCostWithTax(double costWithTax) {
		this.costWithTax = costWithTax;
	}

	/**
	 * Per alt unit, not per unit; getCostWithTax gives the unit figure.
	 */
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
		// Sets only the SU figure; the unit figure needs setCostWithoutTax.
		this.costWithoutTaxSU = costWithoutTaxSU;
	}

	/**
	 * The plain price, apart from the ten numbered slots such as getPriceWithTax1.
	 */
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

	/**
	 * Reads the DEFAULT_PURCHASE_DISCOUNT value.
	 */
	public double getPurchaseDisc() {
		return purchaseDisc;
	}

	@Column(name = "DEFAULT_PURCHASE_DISCOUNT")
	public void setPurchaseDisc(double purchaseDisc) {
		this.purchaseDisc = purchaseDisc;
	}

	public double getSaleDisc() {
		return saleDisc;
	}

	@Column(name = "DEFAULT_SALE_DISCOUNT")
	public void setSaleDisc(double saleDisc) {
		this.saleDisc = saleDisc;
	}

	/**
	 * Returned as stored; nothing here checks a price against it.
	 */
	public double getMinMarginP() {
		return minMarginP;
	}

	@Column(name = "MIN_MARGIN_P")
	public void setMinMarginP(double minMarginP) {
		this.minMarginP = minMarginP;
	}

	public String getCurrency() {
		return currency;
	}

	@Column(name = "CURRENCY")
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * 0 by default, the epoch start, earlier than any real date.
	 */
	public long getApplyFrom() {
		return applyFrom;
	}

	@Column(name = "APPLY_FROM")
	public void setApplyFrom(long applyFrom) {
		this.applyFrom = applyFrom;
	}

	/**
	 * Slot 1 of the ten; slots 2 to 10 follow the same getter and setter form.
	 */
	public double getPriceWithTax1() {
		return priceWithTax1;
	}

	/**
	 * Takes any double, 0 included, replacing only slot 1.
	 */
	@Column(name = "PRICE_WITH_TAX_1")
	public void setPriceWithTax1(double priceWithTax1) {
		this.priceWithTax1 = priceWithTax1;
	}

	public double getPriceWithTax2() {
		return priceWithTax2;
	}

	@Column(name = "PRICE_WITH_TAX_2")
	public void setPriceWithTax2(double priceWithTax2) {
		this.priceWithTax2 = priceWithTax2;
	}

	public double getPriceWithTax3() {
		return priceWithTax3;
	}

	@Column(name = "PRICE_WITH_TAX_3")
	public void setPriceWithTax3(double priceWithTax3) {
		this.priceWithTax3 = priceWithTax3;
	}

	public double getPriceWithTax4() {
		return priceWithTax4;
	}

	@Column(name = "PRICE_WITH_TAX_4")
	public void setPriceWithTax4(double priceWithTax4) {
		this.priceWithTax4 = priceWithTax4;
	}

	public double getPriceWithTax5() {
		return priceWithTax5;
	}

	@Column(name = "PRICE_WITH_TAX_5")
	public void setPriceWithTax5(double priceWithTax5) {
		this.priceWithTax5 = priceWithTax5;
	}

	public double getPriceWithTax6() {
		return priceWithTax6;
	}

	@Column(name = "PRICE_WITH_TAX_6")
	public void setPriceWithTax6(double priceWithTax6) {
		this.priceWithTax6 = priceWithTax6;
	}

	public double getPriceWithTax7() {
		return priceWithTax7;
	}

	@Column(name = "PRICE_WITH_TAX_7")
	public void setPriceWithTax7(double priceWithTax7) {
		this.priceWithTax7 = priceWithTax7;
	}

	public double getPriceWithTax8() {
		return priceWithTax8;
	}

	@Column(name = "PRICE_WITH_TAX_8")
	public void setPriceWithTax8(double priceWithTax8) {
		this.priceWithTax8 = priceWithTax8;
	}

	public double getPriceWithTax9() {
		return priceWithTax9;
	}

	@Column(name = "PRICE_WITH_TAX_9")
	public void setPriceWithTax9(double priceWithTax9) {
		this.priceWithTax9 = priceWithTax9;
	}

	public double getPriceWithTax10() {
		return priceWithTax10;
	}

	@Column(name = "PRICE_WITH_TAX_10")
	public void setPriceWithTax10(double priceWithTax10) {
		this.priceWithTax10 = priceWithTax10;
	}

	/**
	 * Slot 1 of the without-tax slots, read apart from getPriceWithTax1.
	 */
	public double getPriceWithoutTax1() {
		return priceWithoutTax1;
	}

	@Column(name = "PRICE_WITHOUT_TAX_1")
	public void setPriceWithoutTax1(double priceWithoutTax1) {
		this.priceWithoutTax1 = priceWithoutTax1;
	}

	public double getPriceWithoutTax2() {
		return priceWithoutTax2;
	}

	@Column(name = "PRICE_WITHOUT_TAX_2")
	public void setPriceWithoutTax2(double priceWithoutTax2) {
		this.priceWithoutTax2 = priceWithoutTax2;
	}

	public double getPriceWithoutTax3() {
		return priceWithoutTax3;
	}

	@Column(name = "PRICE_WITHOUT_TAX_3")
	public void setPriceWithoutTax3(double priceWithoutTax3) {
		this.priceWithoutTax3 = priceWithoutTax3;
	}

	public double getPriceWithoutTax4() {
		return priceWithoutTax4;
	}

	@Column(name = "PRICE_WITHOUT_TAX_4")
	public void setPriceWithoutTax4(double priceWithoutTax4) {
		this.priceWithoutTax4 = priceWithoutTax4;
	}

	public double getPriceWithoutTax5() {
		return priceWithoutTax5;
	}

	@Column(name = "PRICE_WITHOUT_TAX_5")
	public void setPriceWithoutTax5(double priceWithoutTax5) {
		this.priceWithoutTax5 = priceWithoutTax5;
	}

	public double getPriceWithoutTax6() {
		return priceWithoutTax6;
	}

	@Column(name = "PRICE_WITHOUT_TAX_6")
	public void setPriceWithoutTax6(double priceWithoutTax6) {
		this.priceWithoutTax6 = priceWithoutTax6;
	}

	public double getPriceWithoutTax7() {
		return priceWithoutTax7;
	}

	@Column(name = "PRICE_WITHOUT_TAX_7")
	public void setPriceWithoutTax7(double priceWithoutTax7) {
		this.priceWithoutTax7 = priceWithoutTax7;
	}

	public double getPriceWithoutTax8() {
		return priceWithoutTax8;
	}

	@Column(name = "PRICE_WITHOUT_TAX_8")
	public void setPriceWithoutTax8(double priceWithoutTax8) {
		this.priceWithoutTax8 = priceWithoutTax8;
	}

	public double getPriceWithoutTax9() {
		return priceWithoutTax9;
	}

	@Column(name = "PRICE_WITHOUT_TAX_9")
	public void setPriceWithoutTax9(double priceWithoutTax9) {
		this.priceWithoutTax9 = priceWithoutTax9;
	}

	public double getPriceWithoutTax10() {
		return priceWithoutTax10;
	}

	@Column(name = "PRICE_WITHOUT_TAX_10")
	public void setPriceWithoutTax10(double priceWithoutTax10) {
		this.priceWithoutTax10 = priceWithoutTax10;
	}

	/**
	 * Per unit; getExportDutySu gives the alt-unit figure.
	 */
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
	 * Replaces the user taken at construction.
	 */
	@Column(name = "CREATE_BY")
	public void setCreateBy(long createBy) {
		this.createBy = createBy;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	/**
	 * No other setter touches modifyOn, so a changed price keeps its construction or read-back
	 * stamp until this is called.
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


}
