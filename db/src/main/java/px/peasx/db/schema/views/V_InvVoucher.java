/*
 * Holds view names and CREATE VIEW statements for reports built from inventory voucher item lines,
 * joined with their master, ledger, item, godown and address-book rows. The statements are only
 * strings, so whatever runs them must create VIEW_INV_VOUCHER before VIEW_INV_VOUCHER_HSN_SUMMARY,
 * because the summary selects from it. The item, GST and HSN views keep a line only when both its
 * own IS_ACTIVE flag and its master's flag are 'Y'. Their inner joins drop a line when any joined
 * row is missing.
 */
package px.peasx.db.schema.views;

/**
 * Fields of an interface are implicitly public static final, so each name and statement is a
 * compile-time constant for any class that implements or references this interface.
 */
public interface V_InvVoucher {

    /**
     * The summary statement writes its view name literally instead of using
     * VIEW_INV_VOUCHER_HSN_SUMMARY, so renaming that view means changing both strings.
     */
    String VIEW_INV_VOUCHER = "VIEW_INV_VOUCHER";
    String VIEW_INV_VOUCHER_TAX = "VIEW_INV_VOUCHER_TAX";
    String VIEW_INV_VOUCHER_HSN_SUMMARY = "VIEW_INV_VOUCHER_HSN_SUMMARY";
    String VIEW_INV_VOUCHER_HSN = "VIEW_INV_VOUCHER_HSN";
    String VIEW_INV_VOUCHER_GST = "VIEW_INV_VOUCHER_GST";

    /**
     * INVENTORY_CATEGORY is joined twice under different aliases, GRP through the item's GROUP_ID
     * and CAT through its CATEGORY_ID, so an item needs both category rows for its lines to
     * appear. The line columns come through VCH.*, which is where the summary view gets
     * QNTY_BILLED and the stored amounts.
     */
    String Q_VIEW_INV_VOUCHER = "CREATE VIEW " + VIEW_INV_VOUCHER + " AS "
            + "SELECT  VCH.* ,  "
            + "MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME,  "
            + " MASTER.INVENTORY_IO, MASTER.TAX_IO, MASTER.IS_INTERSTATE,  "
            + "GDN.GODOWN_NAME,  "
            + "INV.ITEM_CODE,  "
            + "INV.ITEM_NAME,  "
            + "INV.HSN_CODE,  "
            + "INV.PACKING,  "
            + "INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE,  "
            + "INV.STRENGTH,  "
            + "GRP.ID AS GROUP_ID, GRP.CATEGORY_NAME AS GROUP_NAME, "
            + "CAT.ID AS CATEGORY_ID, CAT.CATEGORY_NAME AS CATEGORY_NAME,  "
            + "INV.UNIT AS ITEM_UNIT,  "
            + "INV.ALT_UNIT AS ITEM_ALT_UNIT,  "
            + "INV.UNIT_CONVERSION,  "
            + "INV.UNIT_DECIMAL_SCALE  "
            + "FROM APP.INV_VOUCHER_ITEM VCH  "
            + "INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID  "
            + "INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = INV.GROUP_ID  "
            + "INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = INV.CATEGORY_ID  "
            + "INNER JOIN INVENTORY_GODOWN GDN ON GDN.ID = VCH.GODOWN_ID  "
            + "INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID  "
            + "WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ";

    /**
     * Groups lines by master and tax rate, and computes tax from summed amounts instead of reading
     * stored tax. For example, lines of 100 and 50 at 18 percent give TAXABLE 150 and IGST_TOTAL
     * 150 × 0.18 = 27. Only the line's IS_ACTIVE is tested, because the master is not joined. The
     * discount columns are constant zeros.
     */
    String Q_VIEW_INV_VOUCHER_TAX = " CREATE VIEW " + VIEW_INV_VOUCHER_TAX + " AS  "
            + "SELECT VCH.MASTER_ID, VCH.TAX_CLASS ,  "
            + "VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE,  "
            + "SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TOTAL_AMOUNT,  "
            + "0 AS CASH_DISC_PERCENTAGE,  "
            + "0 AS DISCOUNT,  "
            + "SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TAXABLE,  "
            + "(SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.TAX_PERCENTAGE * 0.01) AS IGST_TOTAL,  "
            + "(SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.CESS_PERCENTAGE * 0.01) AS CESS_TOTAL  "
            + "FROM INV_VOUCHER_ITEM VCH  "
            + "WHERE VCH.IS_ACTIVE = 'Y'  "
            + "GROUP BY VCH.MASTER_ID, VCH.TAX_CLASS, VCH.TAX_TYPE,  "
            + "VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE";

    /**
     * Not grouped: one row per active item line of an active master, using stored amounts. A line
     * whose ledger has no ADDRESS_BOOK row drops out.
     */
    String Q_VIEW_INV_VOUCHER_GST = " CREATE VIEW " + VIEW_INV_VOUCHER_GST + " AS  "
            + "SELECT VCH.MASTER_ID, VCH.TAX_CLASS ,  "
            + "LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.GST_REG_TYPE,  "
            + "VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE,  "
            + "VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL,  "
            + "VCH.IS_GST_RCM,  "
            + "MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, MASTER.BILL_NO, MASTER.BILL_DATE,  "
            + "0 AS VAT_TOTAL  "
            + "FROM INV_VOUCHER_ITEM VCH  "
            + "INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID  "
            + "INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID  "
            + "WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ";

    /**
     * Gives one row per line, as the GST view does, but adds quantity, unit and the item's HSN
     * code. The LEFT JOIN keeps a line whose HSN code has no master row and leaves HSN_DESCRIPTION
     * null.
     */
    String Q_VIEW_INV_VOUCHER_HSN = " CREATE VIEW " + VIEW_INV_VOUCHER_HSN + " AS  "
            + "SELECT VCH.MASTER_ID, VCH.TAX_CLASS, INV.HSN_CODE, HSN.HSN_DESCRIPTION, VCH.QNTY_BILLED, VCH.UNIT, VCH.GST_UQC,  "
            + "LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.GST_REG_TYPE,  "
            + "VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE,  "
            + "VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL,  "
            + "VCH.IS_GST_RCM,  "
            + "MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL,  "
            + "0 AS VAT_TOTAL  "
            + "FROM INV_VOUCHER_ITEM VCH  "
            + "INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID  "
            + "INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID  "
            + "INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID  "
            + "LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = INV.HSN_CODE "
            + "WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ";

    /**
     * Adds up the lines of VIEW_INV_VOUCHER for each master, HSN code, unit, rate, date and
     * interstate flag, so it inherits that view's active filters and joins. For example, two lines
     * with the same HSN and rate and quantities 3 and 2 give one row with QNTY_BILLED 5.
     */
    String Q_VIEW_INV_VOUCHER_HSN_SUMMARY = "CREATE VIEW VIEW_INV_VOUCHER_HSN_SUMMARY AS  "
            + "SELECT VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION,  "
            + "VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE,  "
            + "SUM(VCH.QNTY_BILLED) AS QNTY_BILLED,  "
            + "SUM(VCH.TOTAL_AMOUNT_EXCL_TAX) AS TAXABLE,  "
            + "SUM(VCH.TOTAL_TAX_AMOUNT) AS IGST_TOTAL,  "
            + "SUM(VCH.TOTAL_CESS_AMOUNT) AS CESS_TOTAL,  "
            + "SUM(VCH.TOTAL_TAX) AS TAX_TOTAL  "
            + "FROM VIEW_INV_VOUCHER VCH  "
            + "LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = VCH.HSN_CODE  "
            + "GROUP BY VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION,  "
            + "VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE";
}
