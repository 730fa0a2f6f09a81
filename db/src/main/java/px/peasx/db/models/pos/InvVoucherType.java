/*
 * Holds one voucher-setup row as plain fields: identity ids, a default godown, ten ledger ids, and
 * string flags and numbering settings. Values come in through setters that carry @Column names and
 * go out through unannotated getters. No method reads any field but its own, so calls may come in
 * any order. The defaults set at declaration are what a fresh object reports until a setter runs.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherSetup;

/**
 * Row of INV_VOUCHER_SETUP. It implements T__InvVoucherSetup, the interface PEASxTables hands to
 * createTable.
 */
@Table(tableName = "INV_VOUCHER_SETUP")
public class InvVoucherType implements T__InvVoucherSetup{

	@Identity
    @Fields(column = "ID")
    long id = 0L;
	
	/**
	 * groupId is an int while every other id here is a long, and its setter and getter use int
	 * too.
	 */
	@Fields(column = "GROUP_ID")
    int groupId = 0;
	
	/**
	 * A separate long from id; neither setter touches the other, so the two values can differ.
	 */
	@Fields(column = "VOUCHER_ID")
    long voucherId = 0L;
	
	/**
	 * Starts at 1, not 0 like the ledger ids, so a setup row that never sets it still names godown
	 * 1.
	 */
	@Fields(column = "DEFAULT_GODOWN")
    long defaultGodown = 1L;
	
	/**
	 * Every ledger id below starts at 0, unlike defaultGodown, so a ledger whose setter is never
	 * called reads back as 0.
	 */
	@Fields(column = "PARTY_LEDGER_ID")
    long partyLedgerId = 0L;
	
	@Fields(column = "AC_LEDGER_ID")
    long acLedgerId = 0L;
	
	@Fields(column = "TAX_LEDGER_ID")
    long taxLedgerId = 0L;
	
	@Fields(column = "EXTRA_CHARGE_LEDGER_ID")
    long extraChargeLedgerId = 0L;
	
	@Fields(column = "ADJUSTMENT_LEDGER_ID")
    long adjustmentLedgerId = 0L;
	
	@Fields(column = "ROUND_OFF_LEDGER_ID")
    long roundOffLedgerId = 0L;
	
	@Fields(column = "EXPORT_DUTY_LEDGER_ID")
    long exportDutyLedgerId = 0L;
	
	@Fields(column = "OTHER_CHARGE_LEDGER_ID")
    long otherChargeLedgerId = 0L;
	
	@Fields(column = "TCS_LEDGER_ID")
    long tcsLedgerId = 0L;
	
	@Fields(column = "CST_LEDGER_ID")
    long cstLedgerId = 0L;
		
	/**
	 * Defaults to "Y". The flag columns in this class hold strings, not booleans.
	 */
	@Fields(column = "IS_ACTIVE")
	String isActive = "Y";

    String voucherName = "";
    String parentType ="";
    String printName="";
    String autoNum="";
    /**
     * The one int among these settings; setStartNum stores it as given, negatives included.
     */
    int startNum=0;
    String addFy="";   
    String vchPrefix="";
    String isDefault="";
    String affectLedger="";
    String affectStock="";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Column(name = "VOUCHER_ID")
    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    @Column(name = "DEFAULT_GODOWN")
    public void setDefaultGodown(long defaultGodown) {
        this.defaultGodown = defaultGodown;
    }
    
    @Column(name = "PARTY_LEDGER_ID")
    public void setPartyLedgerId(long partyLedgerId) {
        this.partyLedgerId = partyLedgerId;
    }

    @Column(name = "AC_LEDGER_ID")
    public void setAcLedgerId(long acLedgerId) {
        this.acLedgerId = acLedgerId;
    }

    @Column(name = "TAX_LEDGER_ID")
    public void setTaxLedgerId(long taxLedgerId) {
        this.taxLedgerId = taxLedgerId;
    }

    @Column(name = "EXTRA_CHARGE_LEDGER_ID")
    public void setExtraChargeLedgerId(long extraChargeLedgerId) {
        this.extraChargeLedgerId = extraChargeLedgerId;
    }

    @Column(name = "ADJUSTMENT_LEDGER_ID")
    public void setAdjustmentLedgerId(long adjustmentLedgerId) {
        this.adjustmentLedgerId = adjustmentLedgerId;
    }

    @Column(name = "ROUND_OFF_LEDGER_ID")
    public void setRoundOffLedgerId(long roundOffLedgerId) {
        this.roundOffLedgerId = roundOffLedgerId;
    }

    /**
     * Any string is accepted here, so values other than the "Y" default can be stored.
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "VOUCHER_NAME")
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    @Column(name = "PARENT_TYPE")
    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Column(name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    @Column(name = "AUTO_NUM")
    public void setAutoNum(String autoNum) {
        this.autoNum = autoNum;
    }

    @Column(name = "START_NUM")
    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    @Column(name = "ADD_FY")
    public void setAddFy(String addFy) {
        this.addFy = addFy;
    }

    @Column(name = "VCH_PREFIX")
    public void setVchPrefix(String vchPrefix) {
        this.vchPrefix = vchPrefix;
    }

    @Column(name = "IS_DEFAULT")
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Stored as a string like the other flags; nothing in this class limits it to particular
     * values.
     */
    @Column(name = "AFFECT_LEDGER")
    public void setAffectLedger(String affectLedger) {
        this.affectLedger = affectLedger;
    }

    
    @Column(name = "AFFECT_STOCK")
    public void setAffectStock(String affectStock) {
        this.affectStock = affectStock;
    }

    /**
     * Getters return the fields as stored. String fields stay non-null unless a setter is passed
     * null.
     */
    public long getId() {
        // Returns 0 for an object whose setId was never called, since id starts at 0L.
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public long getDefaultGodown() {
        return defaultGodown;
    }

    public long getPartyLedgerId() {
        return partyLedgerId;
    }

    public long getAcLedgerId() {
        return acLedgerId;
    }

    public long getTaxLedgerId() {
        return taxLedgerId;
    }

    public long getExtraChargeLedgerId() {
        return extraChargeLedgerId;
    }

    public long getAdjustmentLedgerId() {
        return adjustmentLedgerId;
    }

    public long getRoundOffLedgerId() {
        return roundOffLedgerId;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getParentType() {
        return parentType;
    }

    public String getPrintName() {
        return printName;
    }

    public String getAutoNum() {
        return autoNum;
    }

    public int getStartNum() {
        return startNum;
    }

    public String getAddFy() {
        return addFy;
    }

    public String getVchPrefix() {
        return vchPrefix;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getAffectLedger() {
        return affectLedger;
    }

    public String getAffectStock() {
        return affectStock;
    }

	public long getExportDutyLedgerId() {
		return exportDutyLedgerId;
	}
	
	 @Column(name = "EXPORT_DUTY_LEDGER_ID")
    public void setExportDutyLedgerId(long exportDutyLedgerId) {
		this.exportDutyLedgerId = exportDutyLedgerId;
	}

	public long getOtherChargeLedgerId() {
		return otherChargeLedgerId;
	}

	 @Column(name = "OTHER_CHARGE_LEDGER_ID")
    public void setOtherChargeLedgerId(long otherChargeLedgerId) {
		this.otherChargeLedgerId = otherChargeLedgerId;
	}

	public long getTcsLedgerId() {
		return tcsLedgerId;
	}

	 @Column(name = "TCS_LEDGER_ID")
    public void setTcsLedgerId(long tcsLedgerId) {
		this.tcsLedgerId = tcsLedgerId;
	}

	public long getCstLedgerId() {
		return cstLedgerId;
	}

	 /**
	  * With setExportDutyLedgerId, setOtherChargeLedgerId and setTcsLedgerId, this completes a
	  * setter for each of the ten ledger columns.
	  */
	 @Column(name = "CST_LEDGER_ID")
    public void setCstLedgerId(long cstLedgerId) {
		this.cstLedgerId = cstLedgerId;
	}

}
