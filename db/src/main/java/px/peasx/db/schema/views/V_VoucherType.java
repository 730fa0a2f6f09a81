/*
 * Defines one view listing active inventory voucher setups, each with its assigned ledger ids and
 * the numbering and posting settings of the voucher it points to.
 */
package px.peasx.db.schema.views;

public interface V_VoucherType {

    public static final String VIEW_INV_VOUCHER_SETUP = "VIEW_INV_VOUCHER_SETUP";
    /**
     * The IS_ACTIVE filter applies only to the setup rows; voucher master rows are not filtered.
     * The inner join drops any setup whose VOUCHER_ID has no matching VOUCHER_MASTER row.
     */
    public static final String Q_INV_VOUCHER_SETUP
            = "CREATE VIEW "
            + VIEW_INV_VOUCHER_SETUP + " AS "
            + "SELECT "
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
            + " WHERE IVS.IS_ACTIVE = 'Y' ";
}
