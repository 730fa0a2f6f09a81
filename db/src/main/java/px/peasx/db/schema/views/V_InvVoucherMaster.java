/*
 * Defines view names and CREATE VIEW statements that show active inventory voucher masters
 * together with the ledger name and alias and the tax identifiers from the address book.
 * VIEW_INV_VOUCHER_MASTER covers all groups. Each other statement selects the same columns and
 * adds a VCH_GROUP filter, and no two of them share a value, so a master appears in the general
 * view and in at most one group view. The inner joins drop a master whose ledger has no
 * LEDGER_MASTER or ADDRESS_BOOK row, and repeat it once for each address-book row when a ledger
 * has several. No statement reads another view, so they can be created in any order.
 */
package px.peasx.db.schema.views;

public interface V_InvVoucherMaster {

    /**
     * Each name here is used by exactly one statement below. PURCHASE_ESTIMATE and
     * VIEW_STOCK_JOURNAL have statements but no name constant.
     */
    String VIEW_INV_VOUCHER_MASTER = "VIEW_INV_VOUCHER_MASTER";
    String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";
    String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";
    String VIEW_SALE_RETURN_MASTER = "VIEW_SALE_RETURN_MASTER";
    String VIEW_PURCHASE_RETURN_MASTER = "VIEW_PURCHASE_RETURN_MASTER";

    /**
     * Names for the order, challan, proforma, quotation, note and job-order views. Their group
     * numbers are 9, 10, 7, 8, 25, 28, 29 and 30.
     */
    String VIEW_SALE_ORDER = "VIEW_SALE_ORDER";
    String VIEW_PURCHASE_ORDER = "VIEW_PURCHASE_ORDER";
    String VIEW_CHALLAN = "VIEW_CHALLAN";
    String VIEW_PROFORMA = "VIEW_PROFORMA";
    String VIEW_QUOTATION = "VIEW_QUOTATION";
    String VIEW_DR_NOTE = "VIEW_DR_NOTE";
    String VIEW_CR_NOTE = "VIEW_CR_NOTE";
    String VIEW_JOB_ORDER = "VIEW_JOB_ORDER";

    /**
     * Names for the consumption, production and wastage views, which filter on groups 12, 11 and
     * 31.
     */
    String VIEW_CONSUMPTION_MASTER = "VIEW_CONSUMPTION_MASTER";
    String VIEW_PRODUCTION_MASTER = "VIEW_PRODUCTION_MASTER";
    String VIEW_WASTAGE = "VIEW_WASTAGE";

    /**
     * Has no group filter. The statements below are this query plus one VCH_GROUP test, so a
     * change to the column list or the joins has to be repeated in each of them.
     */
    String Q_VIEW_INV_VOUCHER_MASTER = "CREATE VIEW " + VIEW_INV_VOUCHER_MASTER + " AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' ";

    /**
     * VIEW_SALE_MASTER keeps group 1. Its rows also appear in VIEW_INV_VOUCHER_MASTER, so the
     * views overlap and do not split the masters between them.
     */
    String Q_VIEW_SALE_MASTER = "CREATE VIEW " + VIEW_SALE_MASTER + " AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1";

    /**
     * VIEW_PURCHASE_MASTER keeps group 3. Group numbers do not follow the order of declaration:
     * the sale-return view declared next uses 2.
     */
    String Q_VIEW_PURCHASE_MASTER = "CREATE VIEW " + VIEW_PURCHASE_MASTER + " AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3";

    /**
     * VIEW_SALE_RETURN_MASTER keeps group 2.
     */
    String Q_VIEW_SALE_RETURN_MASTER = "CREATE VIEW " + VIEW_SALE_RETURN_MASTER + " AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2";

    /**
     * VIEW_PURCHASE_RETURN_MASTER keeps group 5. No statement here filters on group 4, so such
     * masters appear only in the general view.
     */
    String Q_VIEW_PURCHASE_RETURN_MASTER = "CREATE VIEW " + VIEW_PURCHASE_RETURN_MASTER + " AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5";

    /**
     * Keeps group 6. The view name is written literally, without the VIEW_ prefix and without a
     * constant, so queries against it must repeat the literal PURCHASE_ESTIMATE.
     */
    String Q_PURCHASE_ESTIMATE = "CREATE VIEW PURCHASE_ESTIMATE AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 6";

    /**
     * VIEW_CHALLAN keeps group 7.
     */
    String Q_VIEW_CHALLAN = "CREATE VIEW "+VIEW_CHALLAN+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7";

    /**
     * VIEW_SALE_ORDER keeps group 9.
     */
    String Q_VIEW_SALE_ORDER = "CREATE VIEW "+VIEW_SALE_ORDER+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9";

    /**
     * VIEW_PURCHASE_ORDER keeps group 10.
     */
    String Q_VIEW_PURCHASE_ORDER = "CREATE VIEW "+VIEW_PURCHASE_ORDER+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10";

    /**
     * The only view that spans two groups. A master with group 13 or 14 appears once here, because
     * the OR tests a single row. The view name is literal and has no constant.
     */
    String Q_VIEW_STOCK_JOURNAL = "CREATE VIEW VIEW_STOCK_JOURNAL AS "
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ";

    /**
     * VIEW_PROFORMA keeps group 8.
     */
    String Q_VIEW_PROFORMA  = "CREATE VIEW "+VIEW_PROFORMA+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ";

    /**
     * VIEW_QUOTATION keeps group 25.
     */
    String Q_VIEW_QUOTATION  = "CREATE VIEW "+VIEW_QUOTATION+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ";

    /**
     * VIEW_DR_NOTE keeps group 28.
     */
    String Q_VIEW_DR_NOTE  = "CREATE VIEW "+VIEW_DR_NOTE+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ";

    /**
     * VIEW_CR_NOTE keeps group 29.
     */
    String Q_VIEW_CR_NOTE  = "CREATE VIEW "+VIEW_CR_NOTE+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ";

    /**
     * VIEW_JOB_ORDER keeps group 30.
     */
    String Q_VIEW_JOB_ORDER  = "CREATE VIEW "+VIEW_JOB_ORDER+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 ";

    /**
     * VIEW_CONSUMPTION_MASTER keeps group 12. The production view declared next uses 11, and the
     * stock-journal groups 13 and 14 are kept apart from both.
     */
    String Q_VIEW_CONSUMPTION_MASTER  = "CREATE VIEW "+VIEW_CONSUMPTION_MASTER+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 12";

    /**
     * VIEW_PRODUCTION_MASTER keeps group 11.
     */
    String Q_VIEW_PRODUCTION_MASTER  = "CREATE VIEW "+VIEW_PRODUCTION_MASTER+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 11";

    /**
     * VIEW_WASTAGE keeps group 31, the highest group number tested in this interface.
     */
    String Q_VIEW_WASTAGE  = "CREATE VIEW "+VIEW_WASTAGE+" AS " 
            + "SELECT  IVM.*, "
            + "LM.LEDGER_ALIAS, LM.LEDGER_NAME,  "
            + "AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO  "
            + "FROM INV_VOUCHER_MASTER IVM  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID  "
            + "WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 31";
}
