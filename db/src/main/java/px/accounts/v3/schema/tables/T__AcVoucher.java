package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of AC_VOUCHER: an accounting voucher (payment, receipt, journal, contra, credit or
 * debit note) moving AMOUNT from CR_LEDGER_ID to DR_LEDGER_ID.
 */
@Table(tableName = "AC_VOUCHER")
public interface T__AcVoucher {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String VCH_TYPE = "VARCHAR(255) DEFAULT ''";
    String SL_NO = "INTEGER DEFAULT 0";
    String VCH_NO = "VARCHAR(255) DEFAULT ''";
    String LONGDATE = "BIGINT DEFAULT 0";
    String DR_LEDGER_ID = "BIGINT DEFAULT 0";
    String CR_LEDGER_ID = "BIGINT DEFAULT 0";
    String AMOUNT = "DOUBLE DEFAULT 0";
    String NOTE = "VARCHAR(2000) DEFAULT ''";
    String CREATE_ON = "BIGINT DEFAULT 0";
    String CREATE_BY = "BIGINT DEFAULT 0";
    String MODIFY_ON = "BIGINT DEFAULT 0";
    String MODIFY_BY = "BIGINT DEFAULT 0";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
