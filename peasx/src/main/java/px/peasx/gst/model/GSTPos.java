/*
 * Carries twenty-one values, each with a getter and an annotated setter, and no logic between
 * them. The setters' @Column names link the fields to query result columns; the getters carry no
 * annotation.
 */
package px.peasx.gst.model;

import com.peasx.desktop.db2.schema.Column;

/**
 * A row of the GST queries (px.peasx.gst.db.Q_GST): a voucher's taxable value and tax at one
 * rate, or a group's totals. Each setter takes the result column its @Column names; a column
 * that a query does not select keeps its default.
 */
public class GSTPos {
    /**
     * Numeric fields start at 0 and text fields at the empty string, so a column that a query
     * leaves out reads as 0 or "" rather than null.
     */
    private long masterId = 0;
    private int vchGroup = 0;
    /**
     * The voucher date is kept as a long, while billDate below is stored as text.
     */
    private long longDate = 0;
    private String vchNo = "";
    private String billNo = "";
    private String billDate = "";
    private String ledgerName = "";
    private String gstn = "";
    private String stateCode = "";
    private String state = "";
    /**
     * Held as text, not as a boolean; nothing here interprets its value.
     */
    private String isInterstate = "";
    private String taxClass = "";
    private String taxType = "";
    /**
     * Rates are kept as plain doubles; this class does no rounding or range checks, so a negative
     * or fractional value is stored as given.
     */
    private double taxPercentage = 0;
    private double cessPercentage = 0;
    /**
     * integratedTax and cess sit beside igstTotal and cessTotal below; this class keeps all four
     * independently and never derives one from another.
     */
    private double integratedTax = 0;
    private double cess = 0;
    private double grandTotal = 0;
    /**
     * taxable and grandTotal are independent too; nothing here checks that taxable plus tax equals
     * the grand total.
     */
    private double taxable = 0;
    private double igstTotal = 0;
    private double cessTotal = 0;

    public long getMasterId() {
        return masterId;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public int getVchGroup() {
        return vchGroup;
    }

    /**
     * VCH_GROUP is read into an int, unlike the long id and date.
     */
    @Column(name = "VCH_GROUP")
    public void setVchGroup(int vchGroup) {
        this.vchGroup = vchGroup;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public String getVchNo() {
        return vchNo;
    }

    /**
     * A setter stores its argument unchanged; passing null to a String setter replaces the empty
     * default with null.
     */
    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    public String getBillNo() {
        return billNo;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getGstn() {
        return gstn;
    }

    @Column(name = "GSTN")
    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getStateCode() {
        return stateCode;
    }

    @Column(name = "STATE_CODE")
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getState() {
        return state;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    public String getIsInterstate() {
        return isInterstate;
    }

    @Column(name = "IS_INTERSTATE")
    public void setIsInterstate(String isInterstate) {
        this.isInterstate = isInterstate;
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

    public double getIntegratedTax() {
        return integratedTax;
    }

    @Column(name = "INTEGRATED_TAX")
    public void setIntegratedTax(double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public double getCess() {
        return cess;
    }

    @Column(name = "CESS")
    public void setCess(double cess) {
        this.cess = cess;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public double getTaxable() {
        return taxable;
    }

    @Column(name = "TAXABLE")
    public void setTaxable(double taxable) {
        this.taxable = taxable;
    }

    public double getIgstTotal() {
        return igstTotal;
    }

    /**
     * Only the annotation's name links a setter to its column, so renaming a column in a query
     * needs the matching name changed here.
     */
    @Column(name = "IGST_TOTAL")
    public void setIgstTotal(double igstTotal) {
        this.igstTotal = igstTotal;
    }

    public double getCessTotal() {
        return cessTotal;
    }

    @Column(name = "CESS_TOTAL")
    public void setCessTotal(double cessTotal) {
        this.cessTotal = cessTotal;
    }
}
