/*
 * Holds SQL statements, as interface constants, that create read-only views over inventory stock.
 * Each view joins INVENTORY_STOCKS rows to INVENTORY_MASTER and keeps only items whose IS_ACTIVE
 * is 'Y'. The minimum list view sums stock per item. The other two views return one row per stock
 * record and add pricing columns from INVENTORY_PRICING. Each CREATE VIEW can only succeed once
 * per database, so whatever runs these strings must do so after the joined tables exist and must
 * skip views already present.
 */
package px.peasx.db.schema.views;

public interface V_Inventory {

    /**
     * The view name is kept as its own constant and spliced into the DDL below, so code that
     * queries the view by this name always matches the name it was created under.
     */
    public static final String VIEW_INVENTORY_MIN_LIST = "VIEW_INVENTORY_MIN_LIST";
    /**
     * Collapses every stock row of an item (across godowns and pricing rows) into one row whose
     * CLOSING_STOCK is their sum. For example, rows of 10 and 5 for the same INV_ID give 15.
     * INV_ID is exposed twice, once aliased as ID, so consumers expecting an ID column still work.
     * Standard SQL requires every non-aggregated selected column to be listed in GROUP BY, so
     * adding a column to the SELECT list means adding it there too. Items with no stock row, or
     * whose group or category id has no match, are absent because all joins are inner.
     */
    public static final String Q_VIEW_INVENTORY_MIN_LIST
            = "CREATE VIEW " + VIEW_INVENTORY_MIN_LIST + " AS "
            + "SELECT "
            + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
            + " STK.INV_ID AS ID, "
            + "STK.INV_ID, "
            + "IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, "
            + "IM.GROUP_ID, IM.PACKING_UNIT, "
            + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
            + "IM.SUPPLY_TYPE, "
            + " GRP.CATEGORY_NAME AS GROUP_NAME, "
            + "CAT.CATEGORY_NAME AS CATEGORY_NAME "
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
            + " WHERE IM.IS_ACTIVE = 'Y' "
            + " GROUP BY "
            + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, "
            + "IM.GROUP_ID, IM.PACKING_UNIT, IM.SUPPLY_TYPE, "
            + "IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
            + " GRP.CATEGORY_NAME, CAT.CATEGORY_NAME";

    /**
     * INVENTORY_CATEGORY is joined twice under different aliases, once through GROUP_ID and once
     * through CATEGORY_ID, to give both a group name and a category name. CLOSING_STOCK_VALUE
     * multiplies the per-unit cost without tax by the quantity; a cost of 12.5 with stock 4 yields
     * 50. Because the godown and pricing joins are inner, a stock row pointing at a missing godown
     * or pricing id disappears from this view. Unlike the list view, the view name here is written
     * inside the literal and has no separate constant.
     */
    public static final String VIEW_INVENTORY = "CREATE VIEW VIEW_INVENTORY AS "
            + "SELECT "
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
            + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
            + "IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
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
            + " WHERE IM.IS_ACTIVE = 'Y' ";

    /**
     * Shares most columns with VIEW_INVENTORY but joins only the item master and pricing. Stock
     * rows therefore stay visible even when their category or godown id has no match. It omits
     * godown and category names, batch state, color, size, weight, the MEDX columns and the
     * computed closing value.
     */
    public static final String VIEW_INVENTORY_POS = "CREATE VIEW VIEW_INVENTORY_POS AS "
            + "SELECT "
            + " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
            + " STK.CLOSING_STOCK, "
            + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, "
            + "IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, "
            + " IP.MRP, IP.MRP_SU, "
            + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
            + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
            + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
            + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
            + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
            + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
            + "IP.EXPORT_DUTY, IP.EXPORT_DUTY_SU, "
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
            + " WHERE IM.IS_ACTIVE = 'Y' ";
}
