package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of DB_LOG: a log of database events, one message a row.
 */
@Table(tableName = "DB_LOG")
public interface T__DbLog {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String LOG_TIME = "BIGINT DEFAULT 0";
    String LOG_TYPE = "VARCHAR(255) DEFAULT ''";
    String MESSAGE = "VARCHAR(2000) DEFAULT ''";
}
