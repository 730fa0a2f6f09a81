/*
 * Each constant is the SQL definition of one LEDGER_MASTER column. LedgerSave inserts a row that
 * sets only the id, name, both group ids and the audit columns, so every other column starts at
 * its default.
 */
package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of LEDGER_MASTER: a ledger (party or account) under a parent and a child group, with
 * the columns VIEW_LEDGER_MASTER reads.
 */
@Table(tableName = "LEDGER_MASTER")
public interface T__LedgerMaster {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String LEDGER_NAME = "VARCHAR(255) DEFAULT ''";
    String LEDGER_ALIAS = "VARCHAR(255) DEFAULT ''";
    /**
     * LedgerSave copies this from the chosen group's PARENT_ID in LEDGER_GROUP, while
     * CHILD_GROUP_ID holds the chosen group itself.
     */
    String PARENT_GROUP_ID = "BIGINT DEFAULT 0";
    String CHILD_GROUP_ID = "BIGINT DEFAULT 0";
    String CREATE_ON = "BIGINT DEFAULT 0";
    String CREATE_BY = "BIGINT DEFAULT 0";
    String MODIFY_ON = "BIGINT DEFAULT 0";
    String MODIFY_BY = "BIGINT DEFAULT 0";
    /**
     * The insert leaves this column out, so a new ledger starts as 'Y' and shows in the
     * active-ledger views.
     */
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
    String IS_VISIBLE = "VARCHAR(255) DEFAULT ''";
    String INVENTORY_VALUE = "VARCHAR(255) DEFAULT ''";
    String LEDGER_TYPE = "VARCHAR(255) DEFAULT ''";
    String GST_APPLICABLE = "VARCHAR(255) DEFAULT ''";
    String COST_CENTER = "VARCHAR(255) DEFAULT ''";
    String TAX_RATE = "DOUBLE DEFAULT 0";
    String INTEREST_RATE = "DOUBLE DEFAULT 0";
    String CREDIT_LIMIT = "DOUBLE DEFAULT 0";
    String CAN_EDIT_FROM_LEDGER_MASTER = "VARCHAR(255) DEFAULT ''";
    String SHOW_IN_LEDGER_MASTER = "VARCHAR(255) DEFAULT ''";
    String MAINTAIN_OUTSTANDING = "VARCHAR(255) DEFAULT ''";
    String SHOW_IN_SALE = "VARCHAR(255) DEFAULT ''";
    /**
     * The balances shown by LedgerBalance and TransactionSummary come from VIEW_LEDGER_LIST, not
     * from these three columns.
     */
    String TOTAL_DEBIT = "DOUBLE DEFAULT 0";
    String TOTAL_CREDIT = "DOUBLE DEFAULT 0";
    String BALANCE = "DOUBLE DEFAULT 0";
}
