package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of LEDGER_GROUP: account groups in a tree by PARENT_ID, as VIEW_LEDGER_GROUP reads them.
 */
@Table(tableName = "LEDGER_GROUP")
public interface T__LedgerGroup {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String PARENT_ID = "BIGINT DEFAULT 0";
    String GROUP_NAME = "VARCHAR(255) DEFAULT ''";
    String NATURE = "VARCHAR(255) DEFAULT ''";
    String HAS_ADDRESS = "VARCHAR(255) DEFAULT ''";
    String INTEREST = "VARCHAR(255) DEFAULT ''";
}
