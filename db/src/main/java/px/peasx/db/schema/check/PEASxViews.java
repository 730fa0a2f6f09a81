/*
 * Creates the database's reporting views. check() passes DbTables.CreateTable a view name and its
 * CREATE VIEW statement, one call after another in a fixed order. The views join stock, pricing,
 * item, category, godown, voucher, ledger and address tables into flat rows, and most of them
 * filter on an IS_ACTIVE = 'Y' flag. Some also sum, sign or price quantities for stock, tax and
 * ledger reports. Several views select from views built earlier in the same run:
 * VIEW_STOCK_STATEMENT reads VIEW_STOCK_IO, VIEW_INV_VOUCHER_HSN_SUMMARY reads VIEW_INV_VOUCHER,
 * and VIEW_LEDGER_LIST and VIEW_LEDGER_ACCOUNT read VIEW_LEDGER_GROUP. Each of those must stay
 * after the view it reads.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

/**
 * Has no fields, so an instance carries no state and all of its work happens inside check().
 */
public class PEASxViews {

    /**
     * Runs every CreateTable call from top to bottom, with no branching and no catch here. Whether
     * the calls after a failing or already existing view still run depends on what CreateTable
     * does with that case.
     */
    public void check() {
        // One DbTables object serves all the calls below. The first argument of each call repeats
        // the name inside its CREATE VIEW text, so renaming a view means changing both strings.
        DbTables tables = new DbTables();
        // Self join of INVENTORY_CATEGORY that pairs each row IC_2 with its parent IC_1 through
        // P_ID, which gives GROUP_ID and GROUP_NAME. The inner join drops any category whose P_ID
        // matches no row. Only the child's IS_ACTIVE is tested, so an active child under an
        // inactive parent still appears.
        tables.CreateTable("VIEW_INV_CATEGORY",
                " CREATE VIEW VIEW_INV_CATEGORY AS "
                + " SELECT IC_2.ID,  IC_2.P_ID AS GROUP_ID , "
                + " IC_1.CATEGORY_NAME AS GROUP_NAME, "
                + " IC_2.CATEGORY_NAME, "
                + " IC_2.IS_ACTIVE "
                + " FROM INVENTORY_CATEGORY AS IC_2 "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
                + " WHERE IC_2.IS_ACTIVE = 'Y' ");

        // Gives one row per INVENTORY_STOCKS row, widened with its pricing row, its item, its
        // group and category names and its godown name. CLOSING_STOCK_VALUE multiplies
        // COST_WITHOUT_TAX_SU by CLOSING_STOCK, so 2.5 times 40 gives 100. All five joins are
        // inner, so a stock row is left out if its item, pricing, group, category or godown row is
        // missing. Only IM.IS_ACTIVE filters the rows.
        tables.CreateTable("VIEW_INVENTORY",
                "CREATE VIEW VIEW_INVENTORY AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, GOD.GODOWN_NAME, "
                + " STK.CLOSING_STOCK, "
                + " IP.INV_ID, IP.BATCH_NO, IP.BATCH, IP.STATE, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, "
                + " IM.CATEGORY_ID, IM.LEDGER_ID, IM.HSN_CODE, IM.PACKING, IM.PACKING_UNIT, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, IM.STRENGTH, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.HAS_COLOR, IM.HAS_SIZE, IM.WEIGHT, IM.WEIGHT_UNIT, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.MEDX_SALT_ID, IM.MEDX_SALT_NAME, IM.MEDX_IS_PROHIBITED, IM.MEDX_IS_NARCOTIC, IM.MEDX_SCHEDULE_H, IM.MEDX_SCHEDULE_H1, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE, "
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME"

                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID"
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        // Has fewer columns than VIEW_INVENTORY. It has no godown, group or category names, no
        // CLOSING_STOCK_VALUE, no BATCH, STATE, colour, size or weight fields, and no STRENGTH or
        // MEDX_ columns. It joins only the item and pricing rows, so a stock row whose godown,
        // group or category row is missing still shows here, although VIEW_INVENTORY drops it.
        tables.CreateTable("VIEW_INVENTORY_POS",
                "CREATE VIEW VIEW_INVENTORY_POS AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
                + " STK.CLOSING_STOCK, "
                + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE,"
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
                + " IP.MRP, IP.MRP_SU, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, "
                + " IM.CATEGORY_ID, IM.LEDGER_ID, IM.HSN_CODE, IM.PACKING, IM.PACKING_UNIT, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID"
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        // Collapses stock rows to one row per item. CLOSING_STOCK is the SUM over that item's
        // stock rows, so an item holding 15 in one godown and 25 in another shows 40. STK.INV_ID
        // appears twice, once renamed ID. The SQL grouping rule requires every column outside SUM
        // to be listed in GROUP BY, so a column added to the SELECT must be added there too.
        // Pricing is not joined, so stock rows count whether or not they have a pricing row.
        tables.CreateTable("VIEW_INVENTORY_MIN_LIST",
                "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS SELECT "
                + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, IM.PACKING_UNIT, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, IM.SUPPLY_TYPE, "
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, IM.PACKING_UNIT, IM.SUPPLY_TYPE, IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " GRP.CATEGORY_NAME, CAT.CATEGORY_NAME");

        // Prices stock at COST_WITHOUT_TAX divided by UNIT_CONVERSION, which is PRODUCT_VALUE.
        // OPENING_VALUE and CLOSING_VALUE multiply that price by the stock counts. With a cost of
        // 120, a conversion of 12 and a closing stock of 30, PRODUCT_VALUE is 10 and CLOSING_VALUE
        // is 300. A zero UNIT_CONVERSION divides by zero. INWARD_VALUE and OUTWARD_VALUE are read
        // as stored, not computed, and this view uses COST_WITHOUT_TAX rather than the _SU column
        // that VIEW_INVENTORY multiplies by.
        tables.CreateTable("VIEW_STOCK",
                "CREATE VIEW VIEW_STOCK AS SELECT "
                + " STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, STK.GODOWN_ID, "
                + " GOD.GODOWN_NAME, "
                + " STK.OPENING_STOCK, "
                + " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.OPENING_STOCK AS OPENING_VALUE, "
                + " STK.INWARD_STOCK, STK.INWARD_VALUE, "
                + " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, "
                + " STK.CLOSING_STOCK, "
                + " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.CLOSING_STOCK AS CLOSING_VALUE, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRODUCT_VALUE, "
                + " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.PACKING_UNIT AS PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, "
                + " IM.GROUP_ID, IC.CATEGORY_NAME AS GROUP_NAME, "
                + " IM.CATEGORY_ID, ICC.CATEGORY_NAME AS CATEGORY_NAME "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_CATEGORY IC ON IC.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY ICC ON ICC.ID = IM.CATEGORY_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' ");

        //=====Start Inventory Transaction
        tables.CreateTable("VIEW_STOCK_IO",
                "CREATE VIEW VIEW_STOCK_IO AS SELECT VCH.*, "
                + "MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO,  "
                + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
                + " LM.LEDGER_NAME, "
                + " IM.ITEM_CODE, "
                + " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, "
                + " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " GRP.ID AS GROUP_ID, "
                + " CAT.ID AS CATEGORY_ID, "
                + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' AND MASTER.INVENTORY_IO != 'N/A' ");

        // Builds a per-item movement list from two parts combined with UNION ALL. The first part
        // gives one 'OP' row per stock row, carrying OPENING_STOCK with LONGDATE fixed at 0. The
        // second gives one row per VIEW_STOCK_IO line, with the voucher's LONGDATE and with STOCK
        // negated unless INVENTORY_IO is 'I'. An opening of 10, an inward 5 and an outward 3
        // therefore sum to 12. UNION ALL keeps identical rows, whereas plain UNION would merge two
        // equal movements into one. The movement part inherits VIEW_STOCK_IO's active and N/A
        // filters, but the opening part tests no IS_ACTIVE flag.
        tables.CreateTable("VIEW_STOCK_STATEMENT",
                "CREATE VIEW VIEW_STOCK_STATEMENT AS SELECT "
                + " STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , 'OP' AS IO_TYPE , STK.OPENING_STOCK AS STOCK , 0 AS LONGDATE "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " UNION ALL "
                + " SELECT IO.ITEM_ID AS ITEM_ID , "
                + " IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE , "
                + " CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK , "
                + " LONGDATE AS LONGDATE "
                + " FROM VIEW_STOCK_IO IO "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = IO.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID");

        // Pairs each active INV_VOUCHER_SETUP row and its ledger id columns with the
        // VOUCHER_MASTER row named by VOUCHER_ID. Only IVS.IS_ACTIVE is tested, and the inner join
        // drops a setup whose VOUCHER_ID has no master row.
        tables.CreateTable("VIEW_INV_VOUCHER_SETUP",
                "CREATE VIEW VIEW_INV_VOUCHER_SETUP AS SELECT "
                + " IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, "
                + " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, "
                + " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, "
                + " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, "
                + " IVS.EXPORT_DUTY_LEDGER_ID, IVS.OTHER_CHARGE_LEDGER_ID, "
                + " IVS.TCS_LEDGER_ID, IVS.CST_LEDGER_ID, "
                + " IVS.IS_ACTIVE, "
                + " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, "
                + " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, "
                + " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK "
                + " FROM APP.INV_VOUCHER_SETUP IVS "
                + " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID"
                + " WHERE IVS.IS_ACTIVE = 'Y' ");

        // Gives one row per active line of an active inventory voucher. VCH.* passes every
        // INV_VOUCHER_ITEM column through, and the master, ledger, godown, item, group and
        // category columns are added after it. The item's unit and supply type columns are renamed
        // with an ITEM_ prefix, because a view may not hold two columns of one name, and VCH.*
        // already supplies columns such as the UNIT that VIEW_INV_VOUCHER_HSN_SUMMARY reads.
        // Unlike VIEW_STOCK_IO, this view joins INVENTORY_GODOWN, so a line whose godown row is
        // missing drops out here. It also has no INVENTORY_IO filter.
        tables.CreateTable("VIEW_INV_VOUCHER",
                "CREATE VIEW VIEW_INV_VOUCHER AS SELECT "
                + " VCH.* , "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME,  "
                + " MASTER.INVENTORY_IO, MASTER.TAX_IO, MASTER.IS_INTERSTATE, "
                + " GDN.GODOWN_NAME, "
                + " INV.ITEM_CODE, "
                + " INV.ITEM_NAME, "
                + " INV.HSN_CODE, "
                + " INV.PACKING, "
                + " INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE, "
                + " INV.STRENGTH, "
                + " GRP.ID AS GROUP_ID, GRP.CATEGORY_NAME AS GROUP_NAME, CAT.ID AS CATEGORY_ID, CAT.CATEGORY_NAME AS CATEGORY_NAME, "
                + " INV.UNIT AS ITEM_UNIT, "
                + " INV.ALT_UNIT AS ITEM_ALT_UNIT, "
                + " INV.UNIT_CONVERSION, "
                + " INV.UNIT_DECIMAL_SCALE "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = INV.GROUP_ID "
                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = INV.CATEGORY_ID "
                + " INNER JOIN INVENTORY_GODOWN GDN ON GDN.ID = VCH.GODOWN_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ");

        // Groups active lines by voucher and tax rates and applies each rate to the group's summed
        // ITEM_TOTAL_EXCL_TAX. Lines of 600 and 400 at 18% with 1% cess give TAXABLE 1000,
        // IGST_TOTAL 180 and CESS_TOTAL 10. TAX_PERCENTAGE and CESS_PERCENTAGE can appear outside
        // the SUM only because both are GROUP BY columns. Only the line's IS_ACTIVE is tested
        // here. CASH_DISC_PERCENTAGE and DISCOUNT are constant 0, so TOTAL_AMOUNT always equals
        // TAXABLE.
        tables.CreateTable("VIEW_INV_VOUCHER_TAX",
                " CREATE VIEW VIEW_INV_VOUCHER_TAX AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TOTAL_AMOUNT, "
                + " 0 AS CASH_DISC_PERCENTAGE, "
                + " 0 AS DISCOUNT, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TAXABLE, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.TAX_PERCENTAGE * 0.01) AS IGST_TOTAL, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.CESS_PERCENTAGE * 0.01) AS CESS_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " WHERE VCH.IS_ACTIVE = 'Y' "
                + " GROUP BY VCH.MASTER_ID, VCH.TAX_CLASS, VCH.TAX_TYPE, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE");

        // Sums the stored line amounts from VIEW_INV_VOUCHER per voucher, HSN code, unit, rates,
        // date and interstate flag, so it inherits that view's joins and active filters. The LEFT
        // JOIN keeps codes that have no INVENTORY_HSN_MASTER row and gives them a null
        // HSN_DESCRIPTION. If two HSN master rows shared one HSN_NO, the line amounts would be
        // counted twice. IGST_TOTAL sums the stored TOTAL_TAX_AMOUNT rather than recomputing it
        // from the rate as VIEW_INV_VOUCHER_TAX does.
        tables.CreateTable("VIEW_INV_VOUCHER_HSN_SUMMARY",
                "CREATE VIEW VIEW_INV_VOUCHER_HSN_SUMMARY AS "
                + " SELECT VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE, "
                + " SUM(VCH.QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(VCH.TOTAL_AMOUNT_EXCL_TAX) AS TAXABLE, "
                + " SUM(VCH.TOTAL_TAX_AMOUNT) AS IGST_TOTAL, "
                + " SUM(VCH.TOTAL_CESS_AMOUNT) AS CESS_TOTAL, "
                + " SUM(VCH.TOTAL_TAX) AS TAX_TOTAL "
                + " FROM VIEW_INV_VOUCHER VCH "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = VCH.HSN_CODE "
                + " GROUP BY VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE");

        //VIEW_INV_VOUCHER_HSN
        tables.CreateTable("VIEW_INV_VOUCHER_HSN",
                " CREATE VIEW VIEW_INV_VOUCHER_HSN AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS, INV.HSN_CODE, HSN.HSN_DESCRIPTION, VCH.QNTY_BILLED, VCH.UNIT, VCH.GST_UQC, "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = INV.HSN_CODE"
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ");

        // This gives one row per active line of an active voucher, carrying party details from
        // ADDRESS_BOOK. The inner join drops vouchers whose ledger has no address row. A ledger
        // with several address rows repeats each line once per address row.
        tables.CreateTable("VIEW_INV_VOUCHER_GST",
                " CREATE VIEW VIEW_INV_VOUCHER_GST AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, MASTER.BILL_NO, MASTER.BILL_DATE, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ");

        // Lists active inventory voucher headers with the party ledger's name and alias and the
        // registration numbers from ADDRESS_BOOK. Both joins are inner, so a voucher whose ledger
        // has no address row is missing, and a ledger with two address rows shows each of its
        // vouchers twice.
        tables.CreateTable("VIEW_INV_VOUCHER_MASTER",
                "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' ");

        // Uses the same columns and joins as VIEW_INV_VOUCHER_MASTER but keeps only VCH_GROUP = 1.
        // The views down to VIEW_WASTAGE repeat this shape with another VCH_GROUP value, so a
        // change to the shared column list has to be copied into every one of those strings.
        tables.CreateTable("VIEW_SALE_MASTER",
                "CREATE VIEW VIEW_SALE_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1");

        // Keeps VCH_GROUP = 3. Each of these views keys on its own literal, so a header whose
        // group number no view names appears only in VIEW_INV_VOUCHER_MASTER.
        tables.CreateTable("VIEW_PURCHASE_MASTER",
                "CREATE VIEW VIEW_PURCHASE_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3");

        // Keeps VCH_GROUP = 2. Both conditions must hold, so an inactive header in this group
        // stays hidden.
        tables.CreateTable("VIEW_SALE_RETURN_MASTER",
                "CREATE VIEW VIEW_SALE_RETURN_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2");

        // Keeps VCH_GROUP = 5. In standard SQL the IVM.* is expanded when the view is created, so
        // a column added to INV_VOUCHER_MASTER later reaches these views only after they are
        // recreated.
        tables.CreateTable("VIEW_PURCHASE_RETURN_MASTER",
                "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5");

        // Keeps VCH_GROUP = 9. A header with a null VCH_GROUP matches none of these views, because
        // a comparison with null is never true.
        tables.CreateTable("VIEW_SALE_ORDER",
                "CREATE VIEW VIEW_SALE_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9");

        // Keeps VCH_GROUP = 10. The ledger name comes from LEDGER_MASTER and the tax numbers from
        // ADDRESS_BOOK, both matched on the header's LEDGER_ID.
        tables.CreateTable("VIEW_PURCHASE_ORDER",
                "CREATE VIEW VIEW_PURCHASE_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10");

        // Keeps VCH_GROUP = 7. Setting a header's IS_ACTIVE to anything but 'Y' removes it from
        // this view without deleting the row.
        tables.CreateTable("VIEW_CHALLAN",
                "CREATE VIEW VIEW_CHALLAN AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7");

        // Keeps VCH_GROUP = 8. The trailing space inside the string does not change the query.
        tables.CreateTable("VIEW_PROFORMA",
                "CREATE VIEW VIEW_PROFORMA AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ");

        // Keeps VCH_GROUP = 25. The group numbers are not consecutive, so each view names its own
        // value rather than a range.
        tables.CreateTable("VIEW_QUOTATION",
                "CREATE VIEW VIEW_QUOTATION AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ");

        // Keeps VCH_GROUP = 28 over inventory voucher headers. The DR_NOTE view further down is a
        // separate view built from AC_VOUCHER.
        tables.CreateTable("VIEW_DR_NOTE",
                "CREATE VIEW VIEW_DR_NOTE AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ");

        // Keeps VCH_GROUP = 29 over inventory voucher headers. It is not combined with the CR_NOTE
        // view built from AC_VOUCHER.
        tables.CreateTable("VIEW_CR_NOTE",
                "CREATE VIEW VIEW_CR_NOTE AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ");
        //Stock Journal 13/14
        tables.CreateTable("VIEW_STOCK_JOURNAL",
                "CREATE VIEW VIEW_STOCK_JOURNAL AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ");

        // Keeps the single value VCH_GROUP = 30. VIEW_STOCK_JOURNAL just above accepts 13 or 14
        // and wraps the OR in parentheses. Because AND binds tighter than OR, dropping those
        // parentheses would let an inactive group-14 header through.
        tables.CreateTable("VIEW_JOB_ORDER",
                "CREATE VIEW VIEW_JOB_ORDER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 ");

        // Keeps VCH_GROUP = 12. IVM.* carries every header column, so a query can read any header
        // field from this view without another join.
        tables.CreateTable("VIEW_CONSUMPTION_MASTER",
                "CREATE VIEW VIEW_CONSUMPTION_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 12");

        // Keeps VCH_GROUP = 11. These views hold headers only; their lines sit in INV_VOUCHER_ITEM
        // under MASTER_ID, as joined in VIEW_INV_VOUCHER.
        tables.CreateTable("VIEW_PRODUCTION_MASTER",
                "CREATE VIEW VIEW_PRODUCTION_MASTER AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 11");

        // Keeps VCH_GROUP = 31. A second ADDRESS_BOOK row for the ledger doubles the header here
        // too, as in VIEW_INV_VOUCHER_MASTER.
        tables.CreateTable("VIEW_WASTAGE",
                "CREATE VIEW VIEW_WASTAGE AS SELECT "
                + " IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME, "
                + " AB.GSTN, AB.PAN_IT_NO, AB.SALES_TAX_NO, AB.CST_NO, AB.LICENCE_NO "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 31");
        //=====End Inventory Transaction

        tables.CreateTable("VIEW_LEDGER_GROUP",
                " CREATE VIEW VIEW_LEDGER_GROUP AS "
                + " SELECT LG_2.ID,  LG_2.PARENT_ID , "
                + " LG_1.GROUP_NAME AS PARENT_GROUP_NAME, "
                + " LG_2.GROUP_NAME, "
                + " LG_2.NATURE, "
                + " LG_2.HAS_ADDRESS, "
                + " LG_2.INTEREST"
                + " FROM LEDGER_GROUP AS LG_2 "
                + " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ");

        // Lists active ledgers with their child group's NATURE and GROUP_NAME and their address
        // and loyalty fields. The group join is inner, so a ledger whose CHILD_GROUP_ID has no
        // LEDGER_GROUP row is missing. The address join is LEFT, so a ledger with no ADDRESS_BOOK
        // row still appears with null address columns, unlike in the voucher header views.
        // BALANCE, TOTAL_DEBIT and TOTAL_CREDIT are read as stored on LEDGER_MASTER.
        tables.CreateTable("VIEW_LEDGER_MASTER",
                " CREATE VIEW VIEW_LEDGER_MASTER AS "
                + " SELECT "
                + " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, "
                + " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, "
                + " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, "
                + " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, "
                + " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, LM.MAINTAIN_OUTSTANDING, LM.SHOW_IN_SALE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, "
                + " LG.NATURE, LG.GROUP_NAME, "
                + " A.ADDRESS, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, "
                + " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, "
                + " A.LOYALTY_POINT_COLLECTED, A.LOYALTY_POINT_REDEEMED, A.LOYALTY_POINT_REDEEMED_ON "
                + " FROM LEDGER_MASTER LM  "
                + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
                + " WHERE LM.IS_ACTIVE = 'Y' ");

        // Totals the active LEDGER_ACCOUNT rows per ledger, so debits of 500 and 200 with a credit
        // of 300 give DEBIT 700 and CREDIT 300. The view starts from LEDGER_ACCOUNT, so a ledger
        // with no account rows is not listed. The WHERE test on LM.IS_ACTIVE makes the
        // LEDGER_MASTER left join act as a filter, because a missing ledger leaves the flag null
        // and null never equals 'Y'. The VIEW_LEDGER_GROUP join stays LEFT, so a ledger whose
        // group is absent there is kept with a null GROUP_NAME and NATURE.
        tables.CreateTable("VIEW_LEDGER_LIST",
                " CREATE VIEW VIEW_LEDGER_LIST AS "
                + " SELECT "
                + " LA.LEDGER_ID AS ID, "
                + " LM.LEDGER_NAME, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LG.GROUP_NAME, "
                + " LG.NATURE, "
                + " SUM(LA.CREDIT) AS CREDIT, "
                + " SUM(LA.DEBIT) AS DEBIT "
                + " FROM LEDGER_ACCOUNT LA  "
                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " LEFT JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
                + " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE");

        // Gives one row per active posting of an active ledger, with BALANCE worked out per row as
        // DEBIT minus CREDIT, so a credit of 250 gives -250; no running total is computed. The
        // join to VIEW_LEDGER_GROUP is inner, and that view keeps only groups whose PARENT_ID
        // matches a row. Postings of a ledger in a group with no parent row therefore drop out
        // here, while VIEW_LEDGER_LIST keeps them.
        tables.CreateTable("VIEW_LEDGER_ACCOUNT",
                "CREATE VIEW VIEW_LEDGER_ACCOUNT AS "
                + " SELECT "
                + " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, "
                + " LA.VOUCHER_TYPE, LA.VOUCHER_GROUP, LA.VOUCHER_NO, LA.REF_TYPE, LA.REF_DUE_DATE, "
                + " LA.LEDGER_ID, "
                + " LA.CREDIT, "
                + " LA.DEBIT, "
                + " LA.CRDR, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE,  "
                + " LA.REF_PAID_TOTAL, LA.REF_BALANCE_TOTAL, "
                + " LM.LEDGER_NAME, "
                + " LM.LEDGER_ALIAS, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LM.IS_ACTIVE AS ACTIVE_LEDGER, "
                + " LG.GROUP_NAME,  LG.PARENT_GROUP_NAME,  LG.NATURE, "
                + " LA.CREATE_ON,  LA.CREATE_BY,  LA.MODIFY_ON,  LA.MODIFY_BY,  LA.IS_ACTIVE "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");

        // Joins LEDGER_MASTER twice, once on DR_LEDGER_ID and once on CR_LEDGER_ID, and prefixes
        // the columns DR_ and CR_ so the two LEDGER_NAME and CHILD_GROUP_ID copies stay distinct.
        // Both joins are inner, so a voucher missing either ledger is dropped. There is no
        // VCH_TYPE filter, and the ledgers' IS_ACTIVE is not tested.
        tables.CreateTable("VIEW_AC_VOUCHER",
                " CREATE VIEW VIEW_AC_VOUCHER AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' ");

        // Runs the VIEW_AC_VOUCHER query with VCH_TYPE = 'PAYMENT' added. The views down to
        // VCH_RECEIPT differ only in this literal, which must match the stored text exactly,
        // including case and spacing.
        tables.CreateTable("PAYMENT",
                " CREATE VIEW PAYMENT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps rows typed 'RECEIPT'. Rows typed 'VCH-RECEIPT' do not equal it and appear in
        // VCH_RECEIPT instead.
        tables.CreateTable("RECEIPT",
                " CREATE VIEW RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps rows typed 'JOURNAL'. A VCH_TYPE matching none of these literals is visible only
        // through VIEW_AC_VOUCHER.
        tables.CreateTable("JOURNAL",
                " CREATE VIEW JOURNAL AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps AC_VOUCHER rows typed 'CREDIT NOTE', with one space between the words, so
        // 'CREDIT-NOTE' or a double space would not match.
        tables.CreateTable("CR_NOTE",
                " CREATE VIEW CR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps AC_VOUCHER rows typed 'DEBIT NOTE'. VIEW_DR_NOTE above draws from a different
        // table and shares no rows with this view.
        tables.CreateTable("DR_NOTE",
                " CREATE VIEW DR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps rows typed 'CONTRA'. Each side is joined separately, so the DR_ and CR_ columns
        // name the same ledger when DR_LEDGER_ID equals CR_LEDGER_ID.
        tables.CreateTable("CONTRA",
                " CREATE VIEW CONTRA AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' ");

        // Keeps rows whose type literal is 'VCH-RECEIPT', with a hyphen, which keeps them apart
        // from the RECEIPT view.
        tables.CreateTable("VCH_RECEIPT",
                " CREATE VIEW VCH_RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'VCH-RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");

        //V_PNLAC_
        tables.CreateTable("V_PNLAC_OPENING_STOCK",
                "CREATE VIEW V_PNLAC_OPENING_STOCK AS "
                + " SELECT IM.ID, IM.MAINTAIN_STOCK, STK.OPENING_STOCK, ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.OPENING_STOCK AS OPENING_VALUE "
                + "FROM INVENTORY_MASTER IM "
                + "INNER JOIN INVENTORY_PRICING PRICE ON PRICE.INV_ID = IM.ID  "
                + "INNER JOIN INVENTORY_STOCKS STK ON STK.INV_ID = IM.ID AND STK.PRICING_ID = PRICE.ID  "
                + "WHERE IM.MAINTAIN_STOCK = 'YES' AND IM.IS_ACTIVE = 'Y' ");

        // IO_QNTY is positive for INVENTORY_IO 'I' and negative otherwise, so an outward line of 4
        // gives -4. ITEM_VALUE comes from the pricing row named on the voucher line (PRICE.ID =
        // VCH.PRICING_ID), as in VIEW_STOCK_STATEMENT. MAINTAIN_STOCK is compared with 'YES',
        // while the active flags use 'Y'. Each literal must match the stored value exactly.
        tables.CreateTable("V_PNLAC_STOCK_IO",
                "CREATE VIEW V_PNLAC_STOCK_IO AS "
                + " SELECT VCH.ID, VCH.ITEM_ID, MASTER.LONGDATE, MASTER.INVENTORY_IO,  "
                + " CASE WHEN MASTER.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 "
                + " END AS IO_QNTY, "
                + " IM.MAINTAIN_STOCK, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = VCH.PRICING_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
                + " AND MASTER.INVENTORY_IO != 'N/A' AND IM.MAINTAIN_STOCK = 'YES' ");

        // Computes the same per-row BALANCE of DEBIT minus CREDIT as VIEW_LEDGER_ACCOUNT but joins
        // LEDGER_MASTER directly instead of VIEW_LEDGER_GROUP. Postings of ledgers whose group has
        // no parent row are therefore kept here. No group name is carried, so grouping by ledger
        // group has to use PARENT_GROUP_ID or LEDGER_GROUP.
        tables.CreateTable("V_PNLAC_LEDGERS",
                "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");
    }
}
