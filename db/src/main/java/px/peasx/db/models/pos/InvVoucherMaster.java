/*
 * Maps a voucher record of the INV_VOUCHER_MASTER table onto a mutable bean that holds numbering,
 * party and ledger links, buyer, transport and reference details, running totals, and create and
 * modify stamps. Persisted fields carry @Fields with their column name, and id is also tagged
 * @Identity. The setters repeat the column name in @Column, while a closing block of extra fields
 * has a column name only on its setter. Getters marked @Override implement T__InvVoucherMaster, so
 * code can read a voucher through that interface. Apart from getPayableAmount, which derives and
 * stores the payable amount, each accessor touches at most one field, so the order of setter calls
 * matters only for that value.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;

/**
 * The class declares no equals or hashCode. Two instances holding the same id are therefore equal
 * only when they are the same object, and a HashSet of vouchers keys on object identity rather
 * than on ID.
 */
@Table(tableName = "INV_VOUCHER_MASTER")
public class InvVoucherMaster implements T__InvVoucherMaster
{

	@Identity
	@Fields(column = "ID")
	private long id 					= 0;

	/**
	 * vchGroup is an int while vchType is text. Nothing in this class checks that the two agree,
	 * so code changing a voucher's type has to set both.
	 */
	@Fields(column = "VCH_GROUP")
	private int vchGroup				= 0;

	/**
	 * Text fields start as "" rather than null, so a freshly built object never returns null from
	 * its getters. No setter here checks its argument, however, so passing null stores null.
	 */
	@Fields(column = "VCH_TYPE")
	private String vchType 				= "";
	

	/**
	 * getfYear and setfYear keep the lower-case f after get and set. The getter overrides the
	 * interface method, so renaming it here alone will not compile.
	 */
	@Fields(column = "FYEAR")
	private String fYear 				= "";
	
	/**
	 * The serial number, prefix and voucher number are stored separately, and vchNo is not built
	 * from prefix and slNo here. Setting slNo to 42 leaves vchNo unchanged, so whoever numbers the
	 * voucher writes all three.
	 */
	@Fields(column = "SL_NO")
	private int slNo 					= 0;

	@Fields(column = "PREFIX")
	private String prefix 				= "";
	
	@Fields(column = "VCH_NO")
	private String vchNo 				= "";
	

	@Fields(column = "PRINT_NAME")
	private String printName 			= "";

	/**
	 * INVENTORY_IO and TAX_IO are free text that starts as "". No set of allowed values is
	 * enforced, so callers comparing them must agree on the spelling that gets stored.
	 */
	@Fields(column = "INVENTORY_IO")
	private String inventoryIO 			= "";

	@Fields(column = "TAX_IO")
	private String taxIO 				= "";

	/**
	 * isInterstate starts as "", which matches neither a yes nor a no spelling. On a fresh object,
	 * a test for one value and a test for the other therefore both fail until the flag is set.
	 */
	@Fields(column = "IS_INTERSTATE")
	private String isInterstate 		= "";

	/**
	 * creditTerm and dueDate are independent. Setting a credit term does not move DUE_DATE, and no
	 * method here adds the term to longDate, so the caller computes and stores any due date.
	 */
	@Fields(column = "CREDIT_TERM")
	private int creditTerm 				= 0;

	/**
	 * Dates are held in two forms. DUE_DATE, LONGDATE and RETURN_ADJUSTED_ON are longs, while the
	 * bill, order, challan, reference, e-way bill and validity dates are strings. Nothing in this
	 * class converts between the two forms.
	 */
	@Fields(column = "DUE_DATE")
	private long dueDate 				= 0;

	/**
	 * The billed, trade discount and cash discount sums are each kept in an exclusive and an
	 * inclusive-of-tax column. This flag does not choose between them inside the class, so readers
	 * pick the matching getter themselves.
	 */
	@Fields(column = "IS_INCLUSIVE_OF_TAX")
	private String isInclusiveOfTax 	= "";

	/**
	 * The flag fields use different default spellings: this one is "YES", CALCULATE_POINT is "NO",
	 * IS_ACTIVE is "Y", and the rest are "". Compare each flag against the spelling used by its
	 * own column.
	 */
	@Fields(column = "IS_DISC_IN_PERCENTAGE")
	private String isDiscountInPercentage 	= "YES";

	/**
	 * isGSTRegistered is not checked against BUYER_GSTN or GSTN. A voucher can hold a registration
	 * flag with an empty number, or a number with the flag left "".
	 */
	@Fields(column = "IS_GST_REGISTERED")
	private String isGSTRegistered 	= "";

	/**
	 * longDate defaults to 0, not to the construction time, unlike CREATE_ON and MODIFY_ON.
	 */
	@Fields(column = "LONGDATE")
	private long longDate 				= 0;
	
	/**
	 * customerId, ledgerId and acidParty are three separate longs, each 0 on a fresh object. No
	 * method here derives one from another.
	 */
	@Fields(column = "CUSTOMER_ID")
	private long customerId 			= 0;

	@Fields(column = "LEDGER_ID")
	private long ledgerId 				= 0;

	@Fields(column = "AC_LEDGER")
	private long acLedger 				= 0;

	@Fields(column = "TAX_LEDGER")
	private long taxLedger 				= 0;

	@Fields(column = "EXTRA_CHARGE_LEDGER")
	private long extraChargeLedger 		= 0;

	@Fields(column = "ADJUSTMENT_LEDGER")
	private long adjustmentLedger 		= 0;

	@Fields(column = "ROUND_OFF_LEDGER")
	private long roundOffLedger 		= 0;

	/**
	 * Each ACID_ field is a long with its own setter, and none is filled from any *_LEDGER field
	 * or the other way round.
	 */
	@Fields(column = "ACID_PARTY")
	private long acidParty 				= 0;

	@Fields(column = "ACID_ACCOUNT")
	private long acidAccount 				= 0;

	@Fields(column = "ACID_TAX")
	private long acidTax 				= 0;
	

	@Fields(column = "ACID_EXT_CHARGE")
	private long acidExtCharge 		= 0;


	@Fields(column = "ACID_ADJUSTMENT")
	private long acidAdjustment 		= 0;


	@Fields(column = "ACID_ROFF")
	private long acidRoff 				= 0;

	
	/**
	 * The receipt ACID_ fields come in plain and _CR forms for cash and for bank. Writing one
	 * leaves its partner at 0 on a fresh object, because each has only its own setter.
	 */
	@Fields(column = "ACID_CASH_RCPT")
	private long acidCashRcpt 		= 0;
	
	@Fields(column = "ACID_CASH_RCPT_CR")
	private long acidCashRcptCr 		= 0;
	
	@Fields(column = "ACID_BANK_RCPT")
	private long acidBankRcpt 		= 0;
	
	@Fields(column = "ACID_BANK_RCPT_CR")
	private long acidBankRcptCr 		= 0;
	
	/**
	 * Each parent, child and return link is stored as an id together with type and number text.
	 * Nothing here keeps the three values in step, so update them together.
	 */
	@Fields(column = "PARENT_ID")
	private long parentId 				= 0;

	@Fields(column = "PARENT_TYPE")
	private String parentType 		= "";
	
	@Fields(column = "PARENT_VCH_NO")
	private String parentVchNo 			= "";

	@Fields(column = "CHILD_ID")
	private long childId 				= 0;

	@Fields(column = "CHILD_TYPE")
	private String childType 			= "";
	
	@Fields(column = "CHILD_VCH_NO")
	private String childVchNo 			= "";
	

	@Fields(column = "RETURN_VCH_ID")
	private long returnVchId 			= 0;

	@Fields(column = "RETURN_VCH_TYPE")
	private String returnVchType 				= "";

	@Fields(column = "RETURN_VCH_NO")
	private String returnVchNo 			= "";

	/**
	 * Like every money field in this class, this amount is a double, so sums and differences carry
	 * binary rounding.
	 */
	@Fields(column = "RETURN_VCH_AMOUNT")
	private double returnVchAmount 			= 0;

	/**
	 * RETURN_ADJUSTED_BY and RETURN_ADJUSTED_ON are longs that start at 0. Unlike CREATE_BY and
	 * CREATE_ON, they are not filled from Application.PEASX_USER_ID or from the clock.
	 */
	@Fields(column = "RETURN_ADJUSTED_BY")
	private long returnAdjustedBy 			= 0;

	@Fields(column = "RETURN_ADJUSTED_ON")
	private long returnAdjustedOn 			= 0;

	/**
	 * The cash and bank receipt ledger and voucher ids are stored apart from the RECEIPT_TO_CASH
	 * and RECEIPT_TO_BANK amounts. The setters accept a nonzero amount alongside a ledger id of 0.
	 */
	@Fields(column = "RECEIPT_CASH_LEDGER_ID")
	private long rcptCashLedgerId 			= 0;
	
	@Fields(column = "RECEIPT_CASH_VCH_ID")
	private long rcptCashVchId 			= 0;
	
	@Fields(column = "RECEIPT_BANK_LEDGER_ID")
	private long rcptBankLedgerId 			= 0;
	
	@Fields(column = "RECEIPT_BANK_VCH_ID")
	private long rcptBankVchId 			= 0;

	/**
	 * Cash and bank receipts sit beside RECEIPT_TOTAL, but nothing here adds them together.
	 * RECEIPT_TOTAL holds whatever setRcptTotal was last given, even if that differs from cash
	 * plus bank. Because getPayableAmount reads RECEIPT_TOTAL, set it before reading the payable
	 * amount.
	 */
	@Fields(column = "RECEIPT_TO_CASH")
	private double rcptCash 				= 0;
	
	
	@Fields(column = "RECEIPT_TO_BANK")
	private double rcptBank 				= 0;
	
	@Fields(column = "RECEIPT_TOTAL")
	private double rcptTotal 				= 0;
	

	/**
	 * CASH_FROM_CUSTOMER and CASH_TO_CUSTOMER are stored as set, and nothing here works one out
	 * from the other or from the grand total. For example, setting cashFromCustomer to 1000 leaves
	 * cashToCustomer at 0 whatever the grand total is.
	 */
	@Fields(column = "CASH_FROM_CUSTOMER")
	private double cashFromCustomer 	= 0;
	

	@Fields(column = "CASH_TO_CUSTOMER")
	private double cashToCustomer 		= 0;
	

	@Fields(column = "CALCULATE_POINT")
	private String calculatePoint 		= "NO";
	
	/**
	 * BILL_NO is separate from VCH_NO and PREFIX, and setting one does not copy it into the
	 * others.
	 */
	@Fields(column = "BILL_NO")
	private String billNo 				= "";

	@Fields(column = "BILL_DATE")
	private String billDate 			= "";

	/**
	 * BILL_VALID_DATE and VALID_TILL are both text and are set independently. Neither is checked
	 * as a date or compared with BILL_DATE.
	 */
	@Fields(column = "BILL_VALID_DATE")
	private String billValidDate 			= "";
	
	@Fields(column = "ORDER_NO")
	private String orderNo 				= "";

	@Fields(column = "ORDER_DATE")
	private String orderDate 			= "";

	@Fields(column = "CHALLAN_NO1")
	private String challanNo1 			= "";
	
	@Fields(column = "CHALLAN_DATE1")
	private String challanDate1 		= "";
	
	/**
	 * There is a single CHALLAN_AMOUNT alongside two challan number and date pairs.
	 */
	@Fields(column = "CHALLAN_AMOUNT")
	private double challanAmount 		= 0;

	@Fields(column = "CHALLAN_NO2")
	private String challanNo2 			= "";
	
	@Fields(column = "CHALLAN_DATE2")
	private String challanDate2 		= "";
	
	/**
	 * The buyer's name, address and phone are held in name, address and phoneNo but stored in the
	 * BUYER_ columns. getName returns this buyer name.
	 */
	@Fields(column = "BUYER_NAME")
	private String name 				= "";

	@Fields(column = "BUYER_ADDRESS")
	private String address 				= "";

	@Fields(column = "BUYER_PHONE_NO")
	private String phoneNo 				= "";
	
	@Fields(column = "BUYER_GSTN")
	private String buyerGSTN 			= "";

	/**
	 * refId is a long, while REF_BY, REF_NO and REF_DATE are text. The four are set one at a time
	 * and are not cross-checked.
	 */
	@Fields(column = "REF_ID")
	private long refId 					= 0;

	@Fields(column = "REF_BY")
	private String refBy 				= "";
	
	@Fields(column = "REF_NO")
	private String refNo 				= "";

	@Fields(column = "REF_DATE")
	private String refDate 				= "";
	
	/**
	 * DELIVERY_ADDRESS is separate from BUYER_ADDRESS and is not filled from the buyer address
	 * when it is left as "".
	 */
	@Fields(column = "DELIVERY_ADDRESS")
	private String deliveryAddr 		= "";
	
	@Fields(column = "DELIVERY_MODE")
	private String deliveryMode 		= "";
	
	/**
	 * The transporter, vehicle, e-way bill and driver fields are plain text with no format check.
	 */
	@Fields(column = "TRANSPORTER_NAME")
	private String transporter 			= "";
	
	@Fields(column = "VEHICLE_NO")
	private String vehicleNo 			= "";
	
	@Fields(column = "EWAY_BILL_NO")
	private String ewayBillNo  			= "";
	
	@Fields(column = "EWAY_BILL_DATE")
	private String ewayBillDate  		= "";

	@Fields(column = "DELIVERY_NOTE")
	private String deliveryNote 		= "";

	@Fields(column = "OTHER_NOTE")
	private String otherNote 			= "";

	/**
	 * EXTRA_CHARGE_HEAD is text kept apart from the EXTRA_CHARGE amount and the
	 * EXTRA_CHARGE_LEDGER id. None of the three is set by another's setter.
	 */
	@Fields(column = "EXTRA_CHARGE_HEAD")
	private String extraChargeHead 		= "";

	/**
	 * The counts are ints, so a quantity of 2.5 cannot be held. setTotalQnty takes an int, and a
	 * caller casting 2.5 gets 2, because a cast to int truncates toward zero. Counts above
	 * 2147483647 wrap around if they are summed in int arithmetic before the call.
	 */
	@Fields(column = "ITEM_COUNT")
	private int itemCount 				= 0;

	/**
	 * Total weight is text, unlike the int counts for items, packets and quantity, so it is never
	 * summed or compared numerically here.
	 */
	@Fields(column = "TOTAL_WEIGHT")
	private String totalWeight 				= "";

	@Fields(column = "PKT_COUNT")
	private int pktCount 				= 0;

	@Fields(column = "TOTAL_QNTY")
	private int totalQnty 				= 0;

	/**
	 * The totals from SUM_ITEM_TOTAL through GRAND_TOTAL are stored exactly as set. Unlike
	 * PAYABLE_AMOUNT, none of them is recomputed here, so keeping them consistent with each other
	 * is the caller's job.
	 */
	@Fields(column = "SUM_ITEM_TOTAL")
	private double sumItemTotal 		= 0;
	
	
	@Fields(column = "SUM_BILL_SUNDRY")
	private double sumBillSundry 		= 0;

	
	@Fields(column = "SUM_BILLED_AMOUNT")
	private double sumBilledAmount 		= 0;

	@Fields(column = "SUM_BILLED_AMOUNT_INCL_TAX")
	private double sumBilledAmountInclTax 		= 0;
	
	@Fields(column = "SUM_MRP")
	private double sumMRP 				= 0;
	
	@Fields(column = "SUM_TREAD_DISCOUNT")
	private double sumTreadDiscount 	= 0;
	
	@Fields(column = "SUM_TREAD_DISCOUNT_INCL_TAX")
	private double sumTreadDiscountInclTax 	= 0;

	/**
	 * The cash discount percentage and amount are stored independently; this class never derives
	 * one from the other, whatever IS_DISC_IN_PERCENTAGE holds.
	 */
	@Fields(column = "CASH_DISC_PERCENTAGE")
	private double cashDiscPercentage 	= 0;

	@Fields(column = "CASH_DISC_AMOUNT")
	private double cashDiscAmount 		= 0;
	
	@Fields(column = "CASH_DISC_AMOUNT_INCL_TAX")
	private double cashDiscAmountInclTax 		= 0;

	/**
	 * TOTAL_DISC_AMOUNT is not computed here as trade discount plus cash discount. With 20 trade
	 * and 10 cash, it keeps whatever was last set, not 30, until setTotalDiscAmount(30) is called.
	 */
	@Fields(column = "TOTAL_DISC_AMOUNT")
	private double totalDiscAmount 		= 0;
	
	@Fields(column = "TOTAL_DISC_AMOUNT_INCL_TAX")
	private double totalDiscAmountInclTax 		= 0;

	/**
	 * TAXABLE_VALUE, TAX_AMOUNT and TOTAL_AMOUNT are stored figures. TOTAL_AMOUNT is not
	 * recomputed when either of the others changes.
	 */
	@Fields(column = "TAXABLE_VALUE")
	private double taxableValue 		= 0;

	@Fields(column = "TAX_AMOUNT")
	private double taxAmount 			= 0;

	@Fields(column = "TOTAL_AMOUNT")
	private double totalAmount 			= 0;

	@Fields(column = "EXTRA_CHARGE")
	private double extraCharge 			= 0;

	@Fields(column = "ADJUSTMENT")
	private double adjustment 			= 0;

	/**
	 * Setting ROUND_OFF does not alter GRAND_TOTAL. getPayableAmount reads only GRAND_TOTAL and
	 * RECEIPT_TOTAL, so a rounding change reaches the payable amount only after the caller also
	 * updates the grand total.
	 */
	@Fields(column = "ROUND_OFF")
	private double roundOff 			= 0;

	@Fields(column = "GRAND_TOTAL")
	private double grandTotal 			= 0;
	
	/**
	 * PAYABLE_AMOUNT is a stored column, but getPayableAmount overwrites this field every time it
	 * is called. A value loaded from the table or passed to setPayableAmount lasts only until the
	 * next read.
	 */
	@Fields(column = "PAYABLE_AMOUNT")
	private double payableAmount 			= 0;

	/**
	 * VCH_STATUS starts as "" and accepts any text; its getter and setter sit near the end of the
	 * class.
	 */
	@Fields(column = "VCH_STATUS")
	private String vchStatus 			= "";
	
	
	/**
	 * The timestamp is taken from the clock when the object is built. A row read back from the
	 * table therefore shows construction time until setCreateOn and setModifyOn store the saved
	 * values.
	 */
	@Fields(column = "CREATE_ON")
	private long createOn 				= System.currentTimeMillis();

	/**
	 * This is copied from Application.PEASX_USER_ID when the object is constructed. Changing that
	 * value later does not affect objects that already exist.
	 */
	@Fields(column = "CREATE_BY")
	private long createBy 				= Application.PEASX_USER_ID;

	/**
	 * CREATE_ON and MODIFY_ON each read the clock separately during construction, so they can
	 * differ by a millisecond or more. No setter here refreshes MODIFY_ON or MODIFY_BY, so edits
	 * made through other setters leave both at their construction values until they are set
	 * explicitly.
	 */
	@Fields(column = "MODIFY_ON")
	private long modifyOn 				= System.currentTimeMillis();

	@Fields(column = "MODIFY_BY")
	private long modifyBy 				= Application.PEASX_USER_ID;

	/**
	 * This flag defaults to the single letter "Y", not "YES" as IS_DISC_IN_PERCENTAGE does.
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive 			= "Y";

	
	/**
	 * EXPORT_DUTY_TOTAL, OTHER_CHARGE and the TCS and CST amounts are stored apart from
	 * GRAND_TOTAL. Setting any of them leaves the grand total and the payable amount unchanged.
	 */
	@Fields(column = "EXPORT_DUTY_TOTAL")
	private double exportDutyTotal 			= 0;

	
	/**
	 * The TCS percentage and amount are independent. With TAXABLE_VALUE at 10000, setting 1 here
	 * does not put 100 into TCS_AMOUNT; the caller sets the amount as well.
	 */
	@Fields(column = "TCS_PERCENTAGE")
	private double tcsPercentage 			= 0;
	
	@Fields(column = "TCS_AMOUNT")
	private double tcsAmount 			= 0;
	
	
	
	/**
	 * CST_PERCENTAGE and CST_AMOUNT follow the same rule as the TCS pair: neither is derived from
	 * the other.
	 */
	@Fields(column = "CST_PERCENTAGE")
	private double cstPercentage 			= 0;
	
	@Fields(column = "CST_AMOUNT")
	private double cstAmount 			= 0;
	
	
	/**
	 * OTHER_CHARGE is separate from EXTRA_CHARGE and has its own ledger and ACID_ fields.
	 */
	@Fields(column = "OTHER_CHARGE")
	private double otherCharge 			= 0;
	
	/**
	 * ISSUED_BY is text, unlike the numeric CREATE_BY, and it is not filled from
	 * Application.PEASX_USER_ID.
	 */
	@Fields(column = "ISSUED_BY")
	private String issuedBy 			= "";
	
	@Fields(column = "VALID_TILL")
	private String validTill 			= "";
	
	
	
	/**
	 * These four ledger ids and the four ACID_ fields after them all start at 0. Each is written
	 * only by its own setter.
	 */
	@Fields(column = "EXPORT_DUTY_LEDGER")
	private long exportDutyLedger 		= 0;

	@Fields(column = "OTHER_CHARGE_LEDGER")
	private long otherChargeLedger 		= 0;

	@Fields(column = "TCS_LEDGER")
	private long tcsLedger 		= 0;

	@Fields(column = "CST_LEDGER")
	private long cstLedger 		= 0;

	@Fields(column = "ACID_EXPORT_DUTY")
	private long acidExportDuty 		= 0;

	@Fields(column = "ACID_OTHER_CHARGE")
	private long acidOtherCharge 		= 0;

	
	
	
	@Fields(column = "ACID_TCS")
	private long acidTcs 		= 0;

	@Fields(column = "ACID_CST")
	private long acidCst 		= 0;
	
	
	
	@Fields(column = "DRIVER_NAME")
	private String driverName 			= "";
	
	@Fields(column = "DRIVER_PH_NO")
	private String driverPhNo 			= "";
	
	/**
	 * PLACE_OF_SUPPLY is free text and is not compared here with IS_INTERSTATE or with the buyer's
	 * GSTN.
	 */
	@Fields(column = "PLACE_OF_SUPPLY")
	private String placeOfSupply 	= "";
	
	
	
	// extra fields
	
	private int invoiceCount 				= 0;
	private String ledgerName = "";
	/**
	 * gstn is a second GSTN value next to buyerGSTN. The two are set separately and are not
	 * compared in this class.
	 */
	private String gstn = "";
	private String panNo = "";
	
	/**
	 * The sales tax, CST and licence numbers start as "" and are plain text with no format check.
	 */
	private String salesTaxNo = "";
	private String cstNo = "";
	private String licenceNo = "";
	
	
	/**
	 * The constructor leaves every field at its declared default. Numbers are 0, most text is "",
	 * the create and modify times are the construction time, and the create and modify users are
	 * the user id current at that moment.
	 */
	public InvVoucherMaster()
	{}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public int getVchGroup() {
		return vchGroup;
	}

	@Override
	public String getVchType() {
		return vchType;
	}

	@Override
	public String getfYear() {
		return fYear;
	}

	@Override
	public int getSlNo() {
		return slNo;
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public String getVchNo() {
		return vchNo;
	}

	@Override
	public String getPrintName() {
		return printName;
	}

	@Override
	public String getInventoryIO() {
		return inventoryIO;
	}

	@Override
	public String getTaxIO() {
		return taxIO;
	}

	@Override
	public String getIsInterstate() {
		return isInterstate;
	}

	@Override
	public int getCreditTerm() {
		return creditTerm;
	}

	@Override
	public long getDueDate() {
		// Returns DUE_DATE as stored. This class fixes no unit or epoch for it, unlike CREATE_ON,
		// which holds a System.currentTimeMillis value.
		return dueDate;
	}

	@Override
	public String getIsInclusiveOfTax() {
		return isInclusiveOfTax;
	}

	@Override
	public String getIsDiscountInPercentage() {
		return isDiscountInPercentage;
	}

	@Override
	public String getIsGSTRegistered() {
		return isGSTRegistered;
	}

	@Override
	public long getLongDate() {
		return longDate;
	}

	@Override
	public long getLedgerId() {
		return ledgerId;
	}

	@Override
	public long getAcLedger() {
		return acLedger;
	}

	@Override
	public long getTaxLedger() {
		return taxLedger;
	}

	@Override
	public long getExtraChargeLedger() {
		return extraChargeLedger;
	}

	@Override
	public long getAdjustmentLedger() {
		return adjustmentLedger;
	}

	@Override
	public long getRoundOffLedger() {
		return roundOffLedger;
	}

	@Override
	public long getAcidParty() {
		return acidParty;
	}

	@Override
	public long getAcidAccount() {
		return acidAccount;
	}

	@Override
	public long getAcidTax() {
		return acidTax;
	}

	@Override
	public long getAcidExtCharge() {
		return acidExtCharge;
	}

	@Override
	public long getAcidAdjustment() {
		return acidAdjustment;
	}

	@Override
	public long getAcidRoff() {
		return acidRoff;
	}

	@Override
	public long getParentId() {
		return parentId;
	}

	@Override
	public String getParentType() {
		return parentType;
	}
	
	@Override
	public String getParentVchNo() {
		return parentVchNo;
	}

	@Override
	public long getChildId() {
		return childId;
	}

	@Override
	public String getChildType() {
		return childType;
	}
	
	@Override
	public String getChildVchNo() {
		return childVchNo;
	}

	@Override
	public long getReturnVchId() {
		return returnVchId;
	}

	@Override
	public String getReturnVchType() {
		return returnVchType;
	}

	@Override
	public String getReturnVchNo() {
		return returnVchNo;
	}

	@Override
	public double getReturnVchAmount() {
		return returnVchAmount;
	}

	@Override
	public long getReturnAdjustedBy() {
		return returnAdjustedBy;
	}

	@Override
	public long getReturnAdjustedOn() {
		return returnAdjustedOn;
	}

	@Override
	public long getRcptCashLedgerId() {
		return rcptCashLedgerId;
	}
	
	@Override
	public long getRcptBankLedgerId() {
		return rcptBankLedgerId;
	}
	
	

	@Override
	public double getRcptCash() {
		return rcptCash;
	}
	
	@Override
	public double getRcptBank() {
		return rcptBank;
	}

	@Override
	public double getRcptTotal() {
		// Returns the stored total, not rcptCash plus rcptBank. With 300 cash and 200 bank set but
		// no setRcptTotal call, it returns 0.
		return rcptTotal;
	}

	@Override
	public double getCashFromCustomer() {
		return cashFromCustomer;
	}

	@Override
	public double getCashToCustomer() {
		return cashToCustomer;
	}

	@Override
	public String getCalculatePoint() {
		return calculatePoint;
	}

	@Override
	public String getBillNo() {
		return billNo;
	}

	@Override
	public String getBillDate() {
		return billDate;
	}

	@Override
	public String getOrderNo() {
		return orderNo;
	}

	@Override
	public String getOrderDate() {
		return orderDate;
	}

	@Override
	public String getName() {
		// Returns BUYER_NAME; the ledger name comes separately from getLedgerName.
		return name;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public String getPhoneNo() {
		return phoneNo;
	}

	@Override
	public String getBuyerGSTN() {
		return buyerGSTN;
	}

	@Override
	public long getRefId() {
		return refId;
	}

	@Override
	public String getRefBy() {
		return refBy;
	}

	@Override
	public String getRefNo() {
		return refNo;
	}

	@Override
	public String getRefDate() {
		return refDate;
	}

	@Override
	public String getDeliveryMode() {
		return deliveryMode;
	}

	@Override
	public String getDeliveryAddr() {
		return deliveryAddr;
	}

	@Override
	public String getDeliveryNote() {
		return deliveryNote;
	}

	@Override
	public String getOtherNote() {
		return otherNote;
	}

	@Override
	public String getExtraChargeHead() {
		return extraChargeHead;
	}

	@Override
	public int getItemCount() {
		return itemCount;
	}

	@Override
	public int getPktCount() {
		return pktCount;
	}

	@Override
	public int getTotalQnty() {
		return totalQnty;
	}

	@Override
	public String getTotalWeight() {
		return totalWeight;
	}

	@Override
	public double getSumItemTotal() {
		return sumItemTotal;
	}

	@Override
	public double getSumBillSundry() {
		return sumBillSundry;
	}

	@Override
	public double getSumBilledAmount() {
		return sumBilledAmount;
	}

	/**
	 * No field or column backs this method, and it returns 0 whatever the voucher holds. It
	 * appears here only as an override of the interface method.
	 */
	@Override
	@Deprecated
	public double getSumShippedAmount() {
		return 0;
	}

	@Override
	public double getSumMRP() {
		return sumMRP;
	}

	@Override
	public double getSumTreadDiscount() {
		return sumTreadDiscount;
	}

	
	@Override
	public double getSumTreadDiscountInclTax() {
		return sumTreadDiscountInclTax;
	}

	@Override
	public double getCashDiscPercentage() {
		return cashDiscPercentage;
	}

	@Override
	public double getCashDiscAmount() {
		return cashDiscAmount;
	}

	
	@Override
	public double getCashDiscAmountInclTax() {
		return cashDiscAmountInclTax;
	}

	@Override
	public double getTotalDiscAmount() {
		return totalDiscAmount;
	}

	
	@Override
	public double getTotalDiscAmountInclTax() {
		return totalDiscAmountInclTax;
	}

	@Override
	public double getTaxableValue() {
		return taxableValue;
	}

	@Override
	public double getTaxAmount() {
		return taxAmount;
	}

	@Override
	public double getTotalAmount() {
		return totalAmount;
	}

	@Override
	public double getExtraCharge() {
		return extraCharge;
	}

	@Override
	public double getAdjustment() {
		return adjustment;
	}

	@Override
	public double getRoundOff() {
		return roundOff;
	}

	@Override
	public double getGrandTotal() {
		// Returns the stored grand total, the figure getPayableAmount subtracts receipts from.
		return grandTotal;
	}

	/**
	 * Payable is worked out on every read as grandTotal minus rcptTotal, and the result is written
	 * back into payableAmount before it is returned. Example: a grand total of 1180.00 with
	 * receipts of 1000.00 gives 180.00. Receipts above the grand total give a negative result, and
	 * nothing here clamps it at zero.
	 */
	@Override
	public double getPayableAmount() {
		// This subtraction is done in double, so 100.10 minus 100.00 gives 0.09999999999999432
		// rather than 0.10. Round the result before comparing it with zero or printing it.
		payableAmount = grandTotal - rcptTotal;
		// Returning the value just stored means the field and the result match right after the
		// call. A later setter call on grandTotal or rcptTotal does not reach the field until the
		// next read.
		return payableAmount;
	}

	@Override
	public long getCreateOn() {
		// Holds milliseconds since the epoch taken at construction, unless setCreateOn has
		// replaced it.
		return createOn;
	}

	@Override
	public long getCreateBy() {
		return createBy;
	}

	@Override
	public long getModifyOn() {
		return modifyOn;
	}

	@Override
	public long getModifyBy() {
		return modifyBy;
	}

	@Override
	public String getIsActive() {
		return isActive;
	}

	@Override
	public String getLedgerName() {
		// Overrides an interface method even though ledgerName has no @Fields; a fresh voucher
		// returns "".
		return ledgerName;
	}

	/**
	 * Every setter stores its argument exactly as given, with no range, null or format check. id
	 * can be set to any long, including 0 or a negative value.
	 */
	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "VCH_GROUP")
	public void setVchGroup(int vchGroup) {
		this.vchGroup = vchGroup;
	}

	@Column(name = "VCH_TYPE")
	public void setVchType(String vchType) {
		this.vchType = vchType;
	}

	@Column(name = "FYEAR")
	public void setfYear(String fYear) {
		this.fYear = fYear;
	}

	@Column(name = "SL_NO")
	public void setSlNo(int slNo) {
		this.slNo = slNo;
	}

	@Column(name = "PREFIX")
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Column(name = "VCH_NO")
	public void setVchNo(String vchNo) {
		// Any text is accepted, including a number that another voucher already uses. Nothing in
		// this class checks for uniqueness.
		this.vchNo = vchNo;
	}

	@Column(name = "PRINT_NAME")
	public void setPrintName(String printName) {
		this.printName = printName;
	}

	@Column(name = "INVENTORY_IO")
	public void setInventoryIO(String inventoryIO) {
		this.inventoryIO = inventoryIO;
	}

	@Column(name = "TAX_IO")
	public void setTaxIO(String taxIO) {
		this.taxIO = taxIO;
	}

	@Column(name = "IS_INTERSTATE")
	public void setIsInterstate(String isInterstate) {
		this.isInterstate = isInterstate;
	}

	@Column(name = "CREDIT_TERM")
	public void setCreditTerm(int creditTerm) {
		this.creditTerm = creditTerm;
	}

	@Column(name = "DUE_DATE")
	public void setDueDate(long dueDate) {
		// The value is taken as given, and a due date earlier than longDate is not rejected.
		this.dueDate = dueDate;
	}

	@Column(name = "IS_INCLUSIVE_OF_TAX")
	public void setIsInclusiveOfTax(String isInclusiveOfTax) {
		this.isInclusiveOfTax = isInclusiveOfTax;
	}

	@Column(name = "IS_DISC_IN_PERCENTAGE")
	public void setIsDiscountInPercentage(String isDiscountInPercentage) {
		this.isDiscountInPercentage = isDiscountInPercentage;
	}

	@Column(name = "IS_GST_REGISTERED")
	public void setIsGSTRegistered(String isGSTRegistered) {
		this.isGSTRegistered = isGSTRegistered;
	}

	@Column(name = "LONGDATE")
	public void setLongDate(long longdate) {
		// The parameter is spelled longdate, all lower case, but the assignment still writes the
		// longDate field.
		this.longDate = longdate;
	}

	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	@Column(name = "AC_LEDGER")
	public void setAcLedger(long acLedger) {
		this.acLedger = acLedger;
	}

	@Column(name = "TAX_LEDGER")
	public void setTaxLedger(long taxLedger) {
		this.taxLedger = taxLedger;
	}

	@Column(name = "EXTRA_CHARGE_LEDGER")
	public void setExtraChargeLedger(long extraChargeLedger) {
		this.extraChargeLedger = extraChargeLedger;
	}

	@Column(name = "ADJUSTMENT_LEDGER")
	public void setAdjustmentLedger(long adjustmentLedger) {
		this.adjustmentLedger = adjustmentLedger;
	}

	@Column(name = "ROUND_OFF_LEDGER")
	public void setRoundOffLedger(long roundOffLedger) {
		this.roundOffLedger = roundOffLedger;
	}

	@Column(name = "ACID_PARTY")
	public void setAcidParty(long acidParty) {
		this.acidParty = acidParty;
	}

	@Column(name = "ACID_ACCOUNT")
	public void setAcidAccount(long acidAccount) {
		this.acidAccount = acidAccount;
	}

	@Column(name = "ACID_TAX")
	public void setAcidTax(long acidTax) {
		this.acidTax = acidTax;
	}

	@Column(name = "ACID_EXT_CHARGE")
	public void setAcidExtCharge(long acidExtCharge) {
		this.acidExtCharge = acidExtCharge;
	}

	@Column(name = "ACID_ADJUSTMENT")
	public void setAcidAdjustment(long acidAdjustment) {
		this.acidAdjustment = acidAdjustment;
	}

	@Column(name = "ACID_ROFF")
	public void setAcidRoff(long acidRoff) {
		this.acidRoff = acidRoff;
	}

	@Column(name = "PARENT_ID")
	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	@Column(name = "PARENT_TYPE")
	public void setParentType(String parentType) {
		this.parentType = parentType;
	}
	
	@Column(name = "PARENT_VCH_NO")
	public void setParentVchNo(String parentVchNo) {
		this.parentVchNo = parentVchNo;
	}

	@Column(name = "CHILD_ID")
	public void setChildId(long childId) {
		this.childId = childId;
	}

	@Column(name = "CHILD_TYPE")
	public void setChildType(String childType) {
		this.childType = childType;
	}
	
	@Column(name = "CHILD_VCH_NO")
	public void setChildVchNo(String childVchNo) {
		this.childVchNo = childVchNo;
	}

	@Column(name = "RETURN_VCH_ID")
	public void setReturnVchId(long returnVchId) {
		this.returnVchId = returnVchId;
	}

	@Column(name = "RETURN_VCH_TYPE")
	public void setReturnVchType(String returnVchType) {
		this.returnVchType = returnVchType;
	}

	@Column(name = "RETURN_VCH_NO")
	public void setReturnVchNo(String returnVchNo) {
		this.returnVchNo = returnVchNo;
	}

	@Column(name = "RETURN_VCH_AMOUNT")
	public void setReturnVchAmount(double returnVchAmount) {
		// The return amount is not subtracted from GRAND_TOTAL or RECEIPT_TOTAL, and
		// getPayableAmount ignores it. With a grand total of 1000, no receipts and a 100 return,
		// the payable amount is still 1000.
		this.returnVchAmount = returnVchAmount;
	}

	@Column(name = "RETURN_ADJUSTED_BY")
	public void setReturnAdjustedBy(long returnAdjustedBy) {
		this.returnAdjustedBy = returnAdjustedBy;
	}

	@Column(name = "RETURN_ADJUSTED_ON")
	public void setReturnAdjustedOn(long returnAdjustedOn) {
		this.returnAdjustedOn = returnAdjustedOn;
	}

	@Column(name = "BILL_NO")
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	@Column(name = "BILL_DATE")
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	@Column(name = "ORDER_NO")
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Column(name = "ORDER_DATE")
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	@Column(name = "BUYER_NAME")
	public void setName(String name) {
		// Writes BUYER_NAME only; ledgerName and printName are left as they were.
		this.name = name;
	}

	@Column(name = "BUYER_ADDRESS")
	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name = "BUYER_PHONE_NO")
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	@Column(name = "BUYER_GSTN")
	public void setBuyerGSTN(String buyerGSTN) {
		this.buyerGSTN = buyerGSTN;
	}

	@Column(name = "REF_ID")
	public void setRefId(long refId) {
		this.refId = refId;
	}

	@Column(name = "REF_BY")
	public void setRefBy(String refBy) {
		this.refBy = refBy;
	}

	@Column(name = "REF_NO")
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	@Column(name = "REF_DATE")
	public void setRefDate(String refDate) {
		this.refDate = refDate;
	}

	@Column(name = "DELIVERY_MODE")
	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	
	/**
	 * The field is deliveryAddr, while its column is DELIVERY_ADDRESS.
	 */
	@Column(name = "DELIVERY_ADDRESS")
	public void setDeliveryAddr(String deliveryAddr) {
		this.deliveryAddr = deliveryAddr;
	}

	@Column(name = "DELIVERY_NOTE")
	public void setDeliveryNote(String deliveryNote) {
		this.deliveryNote = deliveryNote;
	}

	@Column(name = "OTHER_NOTE")
	public void setOtherNote(String otherNote) {
		this.otherNote = otherNote;
	}

	@Column(name = "EXTRA_CHARGE_HEAD")
	public void setExtraChargeHead(String extraChargeHead) {
		this.extraChargeHead = extraChargeHead;
	}

	@Column(name = "ITEM_COUNT")
	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	@Column(name = "PKT_COUNT")
	public void setPktCount(int pktCount) {
		this.pktCount = pktCount;
	}

	@Column(name = "TOTAL_QNTY")
	public void setTotalQnty(int totalQnty) {
		// Negative counts and quantities are accepted as given.
		this.totalQnty = totalQnty;
	}

	@Column(name = "SUM_ITEM_TOTAL")
	public void setSumItemTotal(double sumItemTotal) {
		this.sumItemTotal = sumItemTotal;
	}

	@Column(name = "SUM_BILL_SUNDRY")
	public void setSumBillSundry(double sumBillSundry) {
		this.sumBillSundry = sumBillSundry;
	}

	@Column(name = "SUM_BILLED_AMOUNT")
	public void setSumBilledAmount(double sumBilledAmount) {
		this.sumBilledAmount = sumBilledAmount;
	}

	
	@Column(name = "SUM_TREAD_DISCOUNT")
	public void setSumTreadDiscount(double sumTreadDiscount) {
		this.sumTreadDiscount = sumTreadDiscount;
	}
	
	

	@Column(name = "SUM_TREAD_DISCOUNT_INCL_TAX")
	public void setSumTreadDiscountInclTax(double sumTreadDiscountInclTax) {
		this.sumTreadDiscountInclTax = sumTreadDiscountInclTax;
	}

	@Column(name = "SUM_MRP")
	public void setSumMRP(double sumMRP) {
		this.sumMRP = sumMRP;
	}

	@Column(name = "CASH_DISC_PERCENTAGE")
	public void setCashDiscPercentage(double cashDiscPercentage) {
		this.cashDiscPercentage = cashDiscPercentage;
	}

	@Column(name = "CASH_DISC_AMOUNT")
	public void setCashDiscAmount(double cashDiscAmount) {
		this.cashDiscAmount = cashDiscAmount;
	}
	
	
	@Column(name = "CASH_DISC_AMOUNT_INCL_TAX")
	public void setCashDiscAmountInclTax(double cashDiscAmountInclTax) {
		this.cashDiscAmountInclTax = cashDiscAmountInclTax;
	}
	
	

	@Column(name = "TOTAL_DISC_AMOUNT")
	public void setTotalDiscAmount(double totalDiscAmount) {
		this.totalDiscAmount = totalDiscAmount;
	}
	
	
	
	@Column(name = "TOTAL_DISC_AMOUNT_INCL_TAX")
	public void setTotalDiscAmountInclTax(double totalDiscAmountInclTax) {
		this.totalDiscAmountInclTax = totalDiscAmountInclTax;
	}

	@Column(name = "TAXABLE_VALUE")
	public void setTaxableValue(double taxableValue) {
		this.taxableValue = taxableValue;
	}

	@Column(name = "TAX_AMOUNT")
	public void setTaxAmount(double taxAmount) {
		this.taxAmount = taxAmount;
	}

	@Column(name = "TOTAL_AMOUNT")
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "EXTRA_CHARGE")
	public void setExtraCharge(double extraCharge) {
		this.extraCharge = extraCharge;
	}

	@Column(name = "ADJUSTMENT")
	public void setAdjustment(double adjustment) {
		this.adjustment = adjustment;
	}

	@Column(name = "ROUND_OFF")
	public void setRoundOff(double roundOff) {
		this.roundOff = roundOff;
	}

	@Column(name = "GRAND_TOTAL")
	public void setGrandTotal(double grandTotal) {
		// Changing the grand total does not update payableAmount at once. With a grand total of
		// 500 and receipts of 200, getPayableAmount gives 300; after setGrandTotal(600) the field
		// still holds 300 until the next getPayableAmount call returns 400.
		this.grandTotal = grandTotal;
	}
	
	
	
	/**
	 * Whatever is stored here is replaced the next time getPayableAmount runs, because that getter
	 * recomputes the value from grandTotal and rcptTotal.
	 */
	@Column(name = "PAYABLE_AMOUNT")
	public void setPayableAmount(double payableAmount) {
		this.payableAmount = payableAmount;
	}

	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	@Column(name = "CREATE_BY")
	public void setCreateBy(long createBy) {
		this.createBy = createBy;
	}

	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	@Column(name = "MODIFY_BY")
	public void setModifyBy(long modifyBy) {
		this.modifyBy = modifyBy;
	}

	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		// Any text is stored, so "N", "NO" and "" are all kept as they are and are not told apart
		// here.
		this.isActive = isActive;
	}

	/**
	 * LEDGER_NAME names no field-level column of this class. The value travels with the voucher
	 * object but is outside the INV_VOUCHER_MASTER column list above.
	 */
	@Column(name = "LEDGER_NAME")
	public void setLedgerName(String ledgerName) {
		this.ledgerName = ledgerName;
	}
	
	
	public String getTransporter() {
		return transporter;
	}


	public String getVehicleNo() {
		return vehicleNo;
	}


	public String getEwayBillNo() {
		return ewayBillNo;
	}


	public String getEwayBillDate() {
		return ewayBillDate;
	}

	
	
	
	@Column(name = "TRANSPORTER_NAME")
	public void setTransporter(String transporter) {
		this.transporter = transporter;
	}

	@Column(name = "VEHICLE_NO")
	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	@Column(name = "EWAY_BILL_NO")
	public void setEwayBillNo(String ewayBillNo) {
		this.ewayBillNo = ewayBillNo;
	}

	@Column(name = "EWAY_BILL_DATE")
	public void setEwayBillDate(String ewayBillDate) {
		this.ewayBillDate = ewayBillDate;
	}


	
	
	@Column(name = "TOTAL_WEIGHT")
	public void setTotalWeight(String totalWeight) {
		this.totalWeight = totalWeight;
	}
	

	
	/**
	 * Returns the inclusive-of-tax billed sum as set; it is not computed from SUM_BILLED_AMOUNT
	 * and TAX_AMOUNT.
	 */
	public double getSumBilledAmountInclTax() {
		return sumBilledAmountInclTax;
	}

	@Column(name = "SUM_BILLED_AMOUNT_INCL_TAX")
	public void setSumBilledAmountInclTax(double sumBilledAmountInclTax) {
		this.sumBilledAmountInclTax = sumBilledAmountInclTax;
	}
	
	@Column(name = "INVOICE_COUNT")
	public void setInvoiceCount(int invoiceCount) {
		this.invoiceCount = invoiceCount;
	}


	public int getInvoiceCount() {
		return invoiceCount;
	}
	
	

	@Column(name = "VCH_STATUS")
	public void setVchStatus(String vchStatus) {
		this.vchStatus = vchStatus;
	}


	public String getVchStatus() {
		return vchStatus;
	}

	public long getCustomerId() {
		return customerId;
	}

	@Column(name = "CUSTOMER_ID")
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}


	@Column(name = "RECEIPT_CASH_LEDGER_ID")
	public void setRcptCashLedgerId(long rcptCashLedgerId) {
		this.rcptCashLedgerId = rcptCashLedgerId;
	}


	@Column(name = "RECEIPT_BANK_LEDGER_ID")
	public void setRcptBankLedgerId(long rcptBankLedgerId) {
		this.rcptBankLedgerId = rcptBankLedgerId;
	}


	/**
	 * The field is rcptCash, while its column is RECEIPT_TO_CASH; in the same way, rcptBank maps
	 * to RECEIPT_TO_BANK.
	 */
	@Column(name = "RECEIPT_TO_CASH")
	public void setRcptCash(double rcptCash) {
		this.rcptCash = rcptCash;
	}
	
	
	@Column(name = "RECEIPT_TO_BANK")
	public void setRcptBank(double rcptBank) {
		this.rcptBank = rcptBank;
	}


	/**
	 * This is the value getPayableAmount subtracts. With a grand total of 1180, calling
	 * setRcptTotal(1180) makes the next getPayableAmount return 0.
	 */
	@Column(name = "RECEIPT_TOTAL")
	public void setRcptTotal(double rcptTotal) {
		this.rcptTotal = rcptTotal;
	}


	@Column(name = "CASH_FROM_CUSTOMER")
	public void setCashFromCustomer(double cashFromCustomer) {
		this.cashFromCustomer = cashFromCustomer;
	}
	
	

	@Column(name = "CASH_TO_CUSTOMER")
	public void setCashToCustomer(double cashToCustomer) {
		this.cashToCustomer = cashToCustomer;
	}



	@Column(name = "CALCULATE_POINT")
	public void setCalculatePoint(String calculatePoint) {
		this.calculatePoint = calculatePoint;
	}
	
	
	/**
	 * The plain and _CR receipt ACID_ setters can be called in any order, because none of them
	 * reads another field.
	 */
	@Column(name = "ACID_CASH_RCPT")
	public void setAcidCashRcpt(long acidCashRcpt) {
		this.acidCashRcpt = acidCashRcpt;
	}
	
	


	@Column(name = "ACID_BANK_RCPT")
	public void setAcidBankRcpt(long acidBankRcpt) {
		this.acidBankRcpt = acidBankRcpt;
	}



	@Column(name = "RECEIPT_CASH_VCH_ID")
	public void setRcptCashVchId(long rcptCashVchId) {
		this.rcptCashVchId = rcptCashVchId;
	}
	
	
	

	@Column(name = "RECEIPT_BANK_VCH_ID")
	public void setRcptBankVchId(long rcptBankVchId) {
		this.rcptBankVchId = rcptBankVchId;
	}


	@Column(name = "ACID_BANK_RCPT_CR")
	public void setAcidBankRcptCr(long acidBankRcptCr) {
		this.acidBankRcptCr = acidBankRcptCr;
	}
	
	
	

	@Column(name = "ACID_CASH_RCPT_CR")
	public void setAcidCashRcptCr(long acidCashRcptCr) {
		this.acidCashRcptCr = acidCashRcptCr;
	}
	
	

	public long getAcidCashRcpt() {
		return acidCashRcpt;
	}


	public long getAcidBankRcpt() {
		return acidBankRcpt;
	}


	public long getRcptCashVchId() {
		return rcptCashVchId;
	}


	public long getRcptBankVchId() {
		return rcptBankVchId;
	}
	
	
	

	public long getAcidCashRcptCr() {
		return acidCashRcptCr;
	}


	public long getAcidBankRcptCr() {
		return acidBankRcptCr;
	}

	
	/**
	 * Challan dates are text and are not checked as dates or against CHALLAN_NO1 and CHALLAN_NO2.
	 */
	@Column(name = "CHALLAN_DATE1")
	public void setChallanDate1(String challanDate1) {
		this.challanDate1 = challanDate1;
	}
	
	
	@Column(name = "CHALLAN_DATE2")
	public void setChallanDate2(String challanDate2) {
		this.challanDate2 = challanDate2;
	}


	@Column(name = "CHALLAN_NO1")
	public void setChallanNo1(String challanNo1) {
		this.challanNo1 = challanNo1;
	}
	
	@Column(name = "CHALLAN_NO2")
	public void setChallanNo2(String challanNo2) {
		this.challanNo2 = challanNo2;
	}


	public String getChallanNo1() {
		return challanNo1;
	}

	public String getChallanDate1() {
		return challanDate1;
	}
	
	

	public String getChallanNo2() {
		return challanNo2;
	}

	public String getChallanDate2() {
		return challanDate2;
	}

	
	public double getExportDutyTotal() {
		return exportDutyTotal;
	}

	
	@Column(name = "EXPORT_DUTY_TOTAL")
	public void setExportDutyTotal(double exportDutyTotal) {
		this.exportDutyTotal = exportDutyTotal;
	}
	
	
	
	
	public double getTcsPercentage() {
		return tcsPercentage;
	}

	/**
	 * The value is stored unscaled, so setTcsPercentage(1.5) reads back as 1.5.
	 */
	@Column(name = "TCS_PERCENTAGE")
	public void setTcsPercentage(double tcsPercentage) {
		this.tcsPercentage = tcsPercentage;
	}

	
	
	public double getTcsAmount() {
		return tcsAmount;
	}

	@Column(name = "TCS_AMOUNT")
	public void setTcsAmount(double tcsAmount) {
		this.tcsAmount = tcsAmount;
	}

	
	public String getIssuedBy() {
		return issuedBy;
	}

	@Column(name = "ISSUED_BY")
	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	public String getValidTill() {
		return validTill;
	}

	@Column(name = "VALID_TILL")
	public void setValidTill(String validTill) {
		this.validTill = validTill;
	}

	
	
	public double getCstPercentage() {
		return cstPercentage;
	}

	@Column(name = "CST_PERCENTAGE")
	public void setCstPercentage(double cstPercentage) {
		this.cstPercentage = cstPercentage;
	}

	
	public double getCstAmount() {
		return cstAmount;
	}

	@Column(name = "CST_AMOUNT")
	public void setCstAmount(double cstAmount) {
		this.cstAmount = cstAmount;
	}

	
	
	public double getOtherCharge() {
		return otherCharge;
	}

	@Column(name = "OTHER_CHARGE")
	public void setOtherCharge(double otherCharge) {
		this.otherCharge = otherCharge;
	}

	
	
	public double getChallanAmount() {
		return challanAmount;
	}

	/**
	 * CHALLAN_AMOUNT is not added into any total here.
	 */
	@Column(name = "CHALLAN_AMOUNT")
	public void setChallanAmount(double challanAmount) {
		this.challanAmount = challanAmount;
	}
	
	
	public long getExportDutyLedger() {
		return exportDutyLedger;
	}

	@Column(name = "EXPORT_DUTY_LEDGER")
	public void setExportDutyLedger(long exportDutyLedger) {
		this.exportDutyLedger = exportDutyLedger;
	}

	
	
	public long getOtherChargeLedger() {
		return otherChargeLedger;
	}

	@Column(name = "OTHER_CHARGE_LEDGER")
	public void setOtherChargeLedger(long otherChargeLedger) {
		this.otherChargeLedger = otherChargeLedger;
	}

	
	
	public long getTcsLedger() {
		return tcsLedger;
	}

	@Column(name = "TCS_LEDGER")
	public void setTcsLedger(long tcsLedger) {
		this.tcsLedger = tcsLedger;
	}

	
	
	public long getCstLedger() {
		return cstLedger;
	}

	@Column(name = "CST_LEDGER")
	public void setCstLedger(long cstLedger) {
		this.cstLedger = cstLedger;
	}

	
	
	
	public long getAcidExportDuty() {
		return acidExportDuty;
	}

	@Column(name = "ACID_EXPORT_DUTY")
	public void setAcidExportDuty(long acidExportDuty) {
		this.acidExportDuty = acidExportDuty;
	}

	
	
	
	public long getAcidOtherCharge() {
		return acidOtherCharge;
	}

	@Column(name = "ACID_OTHER_CHARGE")
	public void setAcidOtherCharge(long acidOtherCharge) {
		this.acidOtherCharge = acidOtherCharge;
	}

	

	public long getAcidTcs() {
		return acidTcs;
	}

	@Column(name = "ACID_TCS")
	public void setAcidTcs(long acidTcs) {
		this.acidTcs = acidTcs;
	}

	
	

	public long getAcidCst() {
		return acidCst;
	}

	@Column(name = "ACID_CST")
	public void setAcidCst(long acidCst) {
		this.acidCst = acidCst;
	}

	
	
public String getBillValidDate() {
		return billValidDate;
	}

	@Column(name = "BILL_VALID_DATE")
	public void setBillValidDate(String billValidDate) {
		this.billValidDate = billValidDate;
	}

	
	
	public String getDriverName() {
		return driverName;
	}

	
	public String getDriverPhNo() {
		return driverPhNo;
	}

	
	public String getPlaceOfSupply() {
		return placeOfSupply;
	}
	
	
	/**
	 * Driver name and phone are free text, and the phone number is not checked for digits or
	 * length.
	 */
	@Column(name = "DRIVER_NAME")
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	
	@Column(name = "DRIVER_PH_NO")
	public void setDriverPhNo(String driverPhNo) {
		this.driverPhNo = driverPhNo;
	}

	
	@Column(name = "PLACE_OF_SUPPLY")
	public void setPlaceOfSupply(String placeOfSupply) {
		this.placeOfSupply = placeOfSupply;
	}
	
	
	public String getGstn() {
		return gstn;
	}

	
	@Column(name = "GSTN")
	public void setGstn(String gstn) {
		this.gstn = gstn;
	}

	

	public String getPanNo() {
		return panNo;
	}


	/**
	 * The field is panNo, but the setter's column name is PAN_IT_NO.
	 */
	@Column(name = "PAN_IT_NO")
	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	
	
public String getSalesTaxNo() {
		return salesTaxNo;
	}

	/**
	 * SALES_TAX_NO, like CST_NO and LICENCE_NO below, is named only on a setter, and the field
	 * starts as "".
	 */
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

	
	
public String getLicenceNo() {
		return licenceNo;
	}

	/**
	 * Stores the licence number as given, with no format check.
	 */
	@Column(name = "LICENCE_NO")
	public void setLicenceNo(String licenceNo) {
		this.licenceNo = licenceNo;
	}

}
