package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/** The log of changes that the tables' triggers write: the table and the action, with its time. */
@Table(tableName = "SYNC_LOG")
public interface T__SyncLog {
    String ID = "BIGINT GENERATED ALWAYS AS IDENTITY PRIMARY KEY";
    String TABLE_NAME = "VARCHAR(128) DEFAULT ''";
    String ACTION = "VARCHAR(10) DEFAULT ''";
    String LOGGED_ON = "TIMESTAMP DEFAULT CURRENT_TIMESTAMP";
}
