/*
 * Builds the parameter map that POS_Print hands to the report preview, the silent printer and the
 * PDF exporter for one voucher. The constructor only records the voucher id. Each getMap call
 * loads the voucher master, then its party ledger, then that ledger's outstanding balance, and
 * copies their fields into a new map under MASTER_ and LEDGER_ keys. Nothing is cached between
 * calls, so every call reflects what is stored at that moment.
 */
package px.bottling.pos.entr.utils;

import java.util.HashMap;
import java.util.Map;

import px.accounts.v3.db.account.TransactionSummary;
import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_PrintMap {

	long masterId = 0;

	/**
	 * These are filled by getMap and replaced on every call; nothing else in this class reads
	 * them.
	 */
	InvVoucherMaster master;
	Ledgers ledgers;
	
	String outstanding;

	public POS_PrintMap(long masterId) {
		this.masterId = masterId;
	}

	public Map getMap() {
		
		// The master is loaded first because the ledger lookup and the balance below both take
		// master.getLedgerId().
		master = new VchMasterLoader().byId(masterId).get();
		ledgers = new LedgerLoader().getLedger(master.getLedgerId());
		
		// The balance text comes from TransactionSummary for the whole ledger, not just this
		// voucher, and is taken at the time the map is built.
		outstanding = new TransactionSummary().byLedger(master.getLedgerId()).getStrBalance();
		
		

		// Raw HashMap with String keys; report templates read values by these key names, so
		// renaming a key cuts off any template field that reads it. Values keep their getter
		// types, and a null getter result is stored as null.
		Map map = new HashMap();
		// Identity and numbering fields are copied one to one from the master, with no formatting
		// applied.
		map.put("ID", master.getId());
		map.put("MASTER_VCH_GROUP", master.getVchGroup());
		map.put("MASTER_VCH_TYPE", master.getVchType());
		map.put("MASTER_FYEAR", master.getfYear());
		map.put("MASTER_SL_NO", master.getSlNo());
		map.put("MASTER_PREFIX", master.getPrefix());
		map.put("MASTER_VCH_NO", master.getVchNo());
		map.put("MASTER_PRINT_NAME", master.getPrintName());
		// Tax and pricing flags are passed exactly as the master holds them, so a template must
		// interpret their values itself.
		map.put("MASTER_INVENTORY_IO", master.getInventoryIO());
		map.put("MASTER_TAX_IO", master.getTaxIO());
		map.put("MASTER_IS_INTERSTATE", master.getIsInterstate());
		map.put("MASTER_CREDIT_TERM", master.getCreditTerm());
		map.put("MASTER_DUE_DATE", master.getDueDate());
		map.put("MASTER_IS_INCLUSIVE_OF_TAX", master.getIsInclusiveOfTax());
		map.put("MASTER_IS_DISC_IN_PERCENTAGE", master.getIsDiscountInPercentage());
		map.put("MASTER_GST_REGISTERED", master.getIsGSTRegistered());
		map.put("MASTER_EWAY_BILL_NO", master.getEwayBillNo());
		map.put("MASTER_EWAY_BILL_DATE", master.getEwayBillDate());
		map.put("MASTER_VEHICLE_NO", master.getVehicleNo());
		map.put("MASTER_VALID_TILL", master.getValidTill());
		map.put("MASTER_LONGDATE", master.getLongDate());
		// Ledger and account ids are passed as numeric references only; apart from the party
		// ledger loaded above, no names are looked up for them here.
		map.put("MASTER_LEDGER_ID", master.getLedgerId());
		map.put("MASTER_AC_LEDGER", master.getAcLedger());
		map.put("MASTER_EXTRA_CHARGE_LEDGER", master.getExtraChargeLedger());
		map.put("MASTER_ADJUSTMENT_LEDGER", master.getAdjustmentLedger());
		map.put("MASTER_ACID_PARTY", master.getAcidParty());
		map.put("MASTER_ACID_ACCOUNT", master.getAcidAccount());
		map.put("MASTER_ACID_TAX", master.getAcidTax());
		map.put("MASTER_ACID_EXT_CHARGE", master.getAcidExtCharge());
		map.put("MASTER_ACID_ADJUSTMENT", master.getAcidAdjustment());
		map.put("MASTER_ACID_ROFF", master.getAcidRoff());
		// Links to parent, child and return vouchers are copied as stored; none of the linked
		// vouchers is loaded.
		map.put("MASTER_PARENT_ID", master.getParentId());
		map.put("MASTER_PARENT_TYPE", master.getParentType());
		map.put("MASTER_PARENT_VCH_NO", master.getParentVchNo());
		map.put("MASTER_CHILD_ID", master.getChildId());
		map.put("MASTER_CHILD_TYPE", master.getChildType());
		map.put("MASTER_CHILD_VCH_NO", master.getChildVchNo());
		map.put("MASTER_RETURN_VCH_ID", master.getReturnVchId());
		map.put("MASTER_RETURN_VCH_TYPE", master.getReturnVchType());
		map.put("MASTER_RETURN_VCH_NO", master.getReturnVchNo());
		map.put("MASTER_RETURN_VCH_AMOUNT", master.getReturnVchAmount());
		map.put("MASTER_RETURN_ADJUSTED_BY", master.getReturnAdjustedBy());
		map.put("MASTER_RETURN_ADJUSTED_ON", master.getReturnAdjustedOn());
		// Receipt and cash figures are the values last saved on the master, so a change still on
		// screen shows up here only once it has been saved; the print paths in POS_Print update
		// the master first, but savePDF does not.
		map.put("MASTER_RECEIPT_CASH_LEDGER_ID", master.getRcptCashLedgerId());
		map.put("MASTER_RECEIPT_BANK_LEDGER_ID", master.getRcptBankLedgerId());
		map.put("MASTER_RECEIPT_TO_CASH", master.getRcptCash());
		map.put("MASTER_RECEIPT_TO_BANK", master.getRcptBank());
		map.put("MASTER_RECEIPT_TOTAL", master.getRcptTotal());
		map.put("MASTER_CASH_FROM_CUSTOMER", master.getCashFromCustomer());
		map.put("MASTER_CASH_TO_CUSTOMER", master.getCashToCustomer());
		map.put("MASTER_BILL_NO", master.getBillNo());
		map.put("MASTER_BILL_DATE", master.getBillDate());
		map.put("MASTER_BILL_VALID_DATE", master.getBillValidDate());
		map.put("MASTER_ORDER_NO", master.getOrderNo());
		map.put("MASTER_ORDER_DATE", master.getOrderDate());
		map.put("MASTER_CHALLAN_NO1", master.getChallanNo1());
		map.put("MASTER_CHALLAN_NO2", master.getChallanNo2());
		map.put("MASTER_CHALLAN_DATE1", master.getChallanDate1());
		map.put("MASTER_CHALLAN_DATE2", master.getChallanDate2());
		map.put("MASTER_CHALLAN_AMOUNT", master.getChallanAmount());
		// Buyer name, phone, address and GSTN come from the voucher itself; the ledger's own
		// contact details are added separately under LEDGER_ keys, so a template can show either
		// set.
		map.put("MASTER_NAME", master.getName());
		map.put("MASTER_PHONE_NO", master.getPhoneNo());
		map.put("MASTER_ADDRESS", master.getAddress());
		map.put("MASTER_BUYER_GSTN", master.getBuyerGSTN());
		map.put("MASTER_DELIVERY_MODE", master.getDeliveryMode());
		map.put("MASTER_DELIVERY_ADDRESS", master.getDeliveryAddr());
		map.put("MASTER_DELIVERY_NOTE", master.getDeliveryNote());
		map.put("MASTER_VEHICLE_NO", master.getVehicleNo());
		map.put("MASTER_TRANSPORTER", master.getTransporter());
		map.put("MASTER_DRIVER_NAME", master.getDriverName());
		map.put("MASTER_DRIVER_PH_NO", master.getDriverPhNo());
		// Counts and money totals are copied as already computed on the master; no arithmetic
		// happens here, so a template shows whatever values the master holds.
		map.put("MASTER_ITEM_COUNT", master.getItemCount());
		map.put("MASTER_PKT_COUNT", master.getPktCount());
		map.put("MASTER_TOTAL_QNTY", master.getTotalQnty());
		map.put("MASTER_TOTAL_WEIGHT", master.getTotalWeight());
		map.put("MASTER_SUM_BILLED_AMOUNT", master.getSumBilledAmount());
		map.put("MASTER_SUM_BILLED_AMOUNT_INCL_TAX", master.getSumBilledAmountInclTax());
		map.put("MASTER_SUM_TREAD_DISCOUNT", master.getSumTreadDiscount());
		map.put("MASTER_SUM_TREAD_DISCOUNT_INCL_TAX", master.getSumTreadDiscountInclTax());
		map.put("MASTER_SUM_MRP", master.getSumMRP());
		map.put("MASTER_SUM_ITEM_TOTAL", master.getSumItemTotal());
		map.put("MASTER_CASH_DISC_PERCENTAGE", master.getCashDiscPercentage());
		map.put("MASTER_CASH_DISC_AMOUNT", master.getCashDiscAmount());
		map.put("MASTER_CASH_DISC_AMOUNT_INCL_TAX", master.getCashDiscAmountInclTax());
		map.put("MASTER_TOTAL_DISC_AMOUNT", master.getTotalDiscAmount());
		map.put("MASTER_TOTAL_DISC_AMOUNT_INCL_TAX", master.getTotalDiscAmountInclTax());
		map.put("MASTER_TAXABLE_VALUE", master.getTaxableValue());
		map.put("MASTER_TAX_AMOUNT", master.getTaxAmount());
		map.put("MASTER_TOTAL_AMOUNT", master.getTotalAmount());
		map.put("MASTER_EXTRA_CHARGE", master.getExtraCharge());
		map.put("MASTER_ADJUSTMENT", master.getAdjustment());
		map.put("MASTER_ROUND_OFF", master.getRoundOff());
		map.put("MASTER_GRAND_TOTAL", master.getGrandTotal());
		map.put("MASTER_PAYABLE_AMOUNT", master.getPayableAmount());
		// Audit and reference fields; MASTER_ISSUE_BY reads getIssuedBy, so the key name and the
		// getter name differ here.
		map.put("MASTER_CREATE_ON", master.getCreateOn());
		map.put("MASTER_CREATE_BY", master.getCreateBy());
		map.put("MASTER_MODIFY_ON", master.getModifyOn());
		map.put("MASTER_MODIFY_BY", master.getModifyBy());
		map.put("MASTER_IS_ACTIVE", master.getIsActive());
		map.put("MASTER_REF_ID", master.getRefId());
		map.put("MASTER_REF_NO", master.getRefNo());
		map.put("MASTER_ISSUE_BY", master.getIssuedBy());
		map.put("MASTER_REF_DATE", master.getRefDate());
		// MASTER_LEDGER_NAME is the name stored on the voucher, distinct from LEDGER_LEDGER_NAME
		// below, which comes from the loaded ledger record.
		map.put("MASTER_LEDGER_NAME", master.getLedgerName());
		map.put("MASTER_OTHER_NOTE", master.getOtherNote());
		map.put("MASTER_EXTRA_CHARGE_HEAD", master.getExtraChargeHead());
		map.put("MASTER_TCS_PERCENTAGE", master.getTcsPercentage());
		map.put("MASTER_TCS_AMOUNT", master.getTcsAmount());
		map.put("MASTER_CST_PERCENTAGE", master.getCstPercentage());
		map.put("MASTER_CST_AMOUNT", master.getCstAmount());
		// The key and getter names differ here: MASTER_TOTAL_EXPORT_AMOUNT carries the value of
		// getExportDutyTotal.
		map.put("MASTER_TOTAL_EXPORT_AMOUNT", master.getExportDutyTotal());
		map.put("MASTER_OTHER_CHARGE", master.getOtherCharge());

		// Party ledger fields come from the record loaded by master.getLedgerId().
		map.put("LEDGER_LEDGER_NAME", ledgers.getLedgerName());
		map.put("LEDGER_LEDGER_ALIAS", ledgers.getLedgerAlias());
		map.put("LEDGER_ADDRESS", ledgers.getAddress());
		map.put("LEDGER_STATE", ledgers.getState());
		map.put("LEDGER_CITY", ledgers.getCity());
		map.put("LEDGER_ZIP", ledgers.getZip());
		map.put("LEDGER_PHONE_NO", ledgers.getPhoneNo());
		map.put("LEDGER_EMAIL", ledgers.getEmail());
		map.put("LEDGER_GSTN", ledgers.getGstn());
		map.put("LEDGER_PAN_IT_NO", ledgers.getPanItNo());
		map.put("LEDGER_SALES_TAX_NO", ledgers.getSalesTaxNo());
		map.put("LEDGER_CST_NO", ledgers.getCstNo());
		map.put("LEDGER_LICENCE_NO", "");

		// The outstanding balance is a preformatted string, not a number, so a template cannot do
		// arithmetic on it without parsing it first.
		map.put("LEDGER_OUTSTANDING", outstanding);

		return map;
	}

}
