package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of PLACE_LIST: places with their state, for addresses and place of supply.
 */
@Table(tableName = "PLACE_LIST")
public interface T__PlaceList {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String PLACE_NAME = "VARCHAR(255) DEFAULT ''";
    String STATE = "VARCHAR(255) DEFAULT ''";
    String STATE_CODE = "VARCHAR(255) DEFAULT ''";
}
