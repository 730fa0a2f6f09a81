package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of INV_VOUCHER_SETUP, the table InvVoucherType stores: one setup row per voucher type
 * (VOUCHER_ID, a VOUCHER_MASTER row) with its voucher group and default ledgers and godown. The
 * type's name, prefix and numbering live in VOUCHER_MASTER; VIEW_INV_VOUCHER_SETUP joins both.
 */
@Table(tableName = "INV_VOUCHER_SETUP")
public interface T__InvVoucherSetup {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String GROUP_ID = "INTEGER DEFAULT 0";
    String VOUCHER_ID = "BIGINT DEFAULT 0";
    String DEFAULT_GODOWN = "BIGINT DEFAULT 1";
    String PARTY_LEDGER_ID = "BIGINT DEFAULT 0";
    String AC_LEDGER_ID = "BIGINT DEFAULT 0";
    String TAX_LEDGER_ID = "BIGINT DEFAULT 0";
    String EXTRA_CHARGE_LEDGER_ID = "BIGINT DEFAULT 0";
    String ADJUSTMENT_LEDGER_ID = "BIGINT DEFAULT 0";
    String ROUND_OFF_LEDGER_ID = "BIGINT DEFAULT 0";
    String EXPORT_DUTY_LEDGER_ID = "BIGINT DEFAULT 0";
    String OTHER_CHARGE_LEDGER_ID = "BIGINT DEFAULT 0";
    String TCS_LEDGER_ID = "BIGINT DEFAULT 0";
    String CST_LEDGER_ID = "BIGINT DEFAULT 0";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
