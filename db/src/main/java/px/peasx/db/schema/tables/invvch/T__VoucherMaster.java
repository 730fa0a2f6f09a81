package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of VOUCHER_MASTER: a voucher type's name, print name, numbering and flags, the
 * columns VIEW_INV_VOUCHER_SETUP reads through VM.* and InvVoucherType loads by @Column.
 */
@Table(tableName = "VOUCHER_MASTER")
public interface T__VoucherMaster {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String PARENT_ID = "BIGINT DEFAULT 0";
    String PARENT_TYPE = "VARCHAR(255) DEFAULT ''";
    String VOUCHER_NAME = "VARCHAR(255) DEFAULT ''";
    String PRINT_NAME = "VARCHAR(255) DEFAULT ''";
    String DESCRIPTION = "VARCHAR(2000) DEFAULT ''";
    String AUTO_NUM = "VARCHAR(255) DEFAULT ''";
    String START_NUM = "INTEGER DEFAULT 0";
    String ADD_FY = "VARCHAR(255) DEFAULT ''";
    String VCH_PREFIX = "VARCHAR(255) DEFAULT ''";
    String IS_DEFAULT = "VARCHAR(255) DEFAULT ''";
    String AFFECT_LEDGER = "VARCHAR(255) DEFAULT ''";
    String AFFECT_STOCK = "VARCHAR(255) DEFAULT ''";
}
