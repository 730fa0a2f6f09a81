/*
 * Each constant is the SQL definition of one ADDRESS_BOOK column. LedgerSave gives each new ledger
 * one row here, with its own id from AutoIncrement and LEDGER_ID set to the new LEDGER_MASTER.ID.
 */
package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of ADDRESS_BOOK: a ledger's address and registrations, joined by LEDGER_ID in the
 * voucher, GST and ledger views.
 */
@Table(tableName = "ADDRESS_BOOK")
public interface T__AddressBook {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String LEDGER_ID = "BIGINT DEFAULT 0";
    /**
     * LedgerSave writes only ADDRESS, STATE, PHONE_NO and GSTN (besides ID and LEDGER_ID), so the
     * other columns keep these defaults.
     */
    String ADDRESS = "VARCHAR(2000) DEFAULT ''";
    String CITY = "VARCHAR(255) DEFAULT ''";
    String STATE = "VARCHAR(255) DEFAULT ''";
    String STATE_CODE = "VARCHAR(255) DEFAULT ''";
    String ZIP = "VARCHAR(255) DEFAULT ''";
    String PHONE_NO = "VARCHAR(255) DEFAULT ''";
    String EMAIL = "VARCHAR(255) DEFAULT ''";
    String GSTN = "VARCHAR(255) DEFAULT ''";
    String GST_REG_TYPE = "VARCHAR(255) DEFAULT ''";
    String PAN_IT_NO = "VARCHAR(255) DEFAULT ''";
    String SALES_TAX_NO = "VARCHAR(255) DEFAULT ''";
    String CST_NO = "VARCHAR(255) DEFAULT ''";
    String LICENCE_NO = "VARCHAR(255) DEFAULT ''";
    String LOYALTY_POINT_COLLECTED = "DOUBLE DEFAULT 0";
    String LOYALTY_POINT_REDEEMED = "DOUBLE DEFAULT 0";
    String LOYALTY_POINT_REDEEMED_ON = "BIGINT DEFAULT 0";
}
