/*
 * Defines one view returning a row per active item's stock record, with names, units, categories
 * and godown attached. It derives opening and closing values from the pricing cost divided by the
 * item's unit conversion. Inward and outward values pass through as stored on the stock row.
 */
package px.peasx.db.schema.views;

public interface V_Stock {

    public static final String VIEW_STOCK = "VIEW_STOCK";
    /**
     * PRODUCT_VALUE is COST_WITHOUT_TAX divided by UNIT_CONVERSION, and the opening and closing
     * values multiply it by the matching quantity. For example, a cost of 120 with conversion 12
     * gives 10 per unit, and an opening stock of 5 gives 50. INVENTORY_STOCKS is not
     * schema-qualified here, so it resolves against the connection's current schema.
     */
    public static final String Q_VIEW_STOCK
            = "CREATE VIEW " + VIEW_STOCK + " AS "
            + "SELECT "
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
            + " WHERE IM.IS_ACTIVE = 'Y' ";

}
