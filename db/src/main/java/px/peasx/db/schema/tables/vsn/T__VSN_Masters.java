package px.peasx.db.schema.tables.vsn;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of VSN_MASTERS: named masters of the vision (lens) records, by type.
 */
@Table(tableName = "VSN_MASTERS")
public interface T__VSN_Masters {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String MASTER_TYPE = "VARCHAR(255) DEFAULT ''";
    String MASTER_NAME = "VARCHAR(255) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
