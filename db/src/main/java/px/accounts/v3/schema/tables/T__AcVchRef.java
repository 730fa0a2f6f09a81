package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of AC_VCH_REF: a bill reference of a ledger line (LEDGER_ACCOUNT.ID in AC_ID), e.g. a
 * payment line set against the "NEW REF" line REF_ID.
 */
@Table(tableName = "AC_VCH_REF")
public interface T__AcVchRef {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String AC_ID = "BIGINT DEFAULT 0";
    String REF_ID = "BIGINT DEFAULT 0";
    String LEDGER_ID = "BIGINT DEFAULT 0";
    String REF_TYPE = "VARCHAR(255) DEFAULT ''";
    String AMOUNT = "DOUBLE DEFAULT 0";
    String LONGDATE = "BIGINT DEFAULT 0";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
