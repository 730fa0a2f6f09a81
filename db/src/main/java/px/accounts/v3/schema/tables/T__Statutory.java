package px.accounts.v3.schema.tables;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of STATUTORY: the company's statutory registrations, one named number a row.
 */
@Table(tableName = "STATUTORY")
public interface T__Statutory {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String STATUTORY_NAME = "VARCHAR(255) DEFAULT ''";
    String STATUTORY_VALUE = "VARCHAR(255) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
