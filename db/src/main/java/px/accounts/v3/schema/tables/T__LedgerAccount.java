package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of LEDGER_ACCOUNT: one debit or credit line of a ledger, posted by AcUpdater. VOUCHER_ID,
 * VOUCHER_GROUP, VOUCHER_TYPE and VOUCHER_NO name the voucher the line belongs to; CRDR says
 * which side ("DR" or "CR") it is on.
 */
@Table(tableName = "LEDGER_ACCOUNT")
public interface T__LedgerAccount {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String SL_NO = "INTEGER DEFAULT 0";
    String LONGDATE = "BIGINT DEFAULT 0";
    String PARTICULARS = "VARCHAR(255) DEFAULT ''";
    String NOTE = "VARCHAR(2000) DEFAULT ''";
    String VOUCHER_ID = "BIGINT DEFAULT 0";
    String VOUCHER_GROUP = "INTEGER DEFAULT 0";
    String VOUCHER_TYPE = "VARCHAR(255) DEFAULT ''";
    String VOUCHER_NO = "VARCHAR(255) DEFAULT ''";
    String REF_TYPE = "VARCHAR(255) DEFAULT ''";
    String REF_DUE_DATE = "BIGINT DEFAULT 0";
    String REF_PAID_TOTAL = "DOUBLE DEFAULT 0";
    String REF_BALANCE_TOTAL = "DOUBLE DEFAULT 0";
    String LEDGER_ID = "BIGINT DEFAULT 0";
    String CREDIT = "DOUBLE DEFAULT 0";
    String DEBIT = "DOUBLE DEFAULT 0";
    String CRDR = "VARCHAR(255) DEFAULT ''";
    String CREATE_ON = "BIGINT DEFAULT 0";
    String CREATE_BY = "BIGINT DEFAULT 0";
    String MODIFY_ON = "BIGINT DEFAULT 0";
    String MODIFY_BY = "BIGINT DEFAULT 0";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
