package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of APP_PREFERENCE: one preference a row; ID is the preference key (1003, 2001, ...) and
 * PREF_VALUE its value ("YES" switches it on).
 */
@Table(tableName = "APP_PREFERENCE")
public interface T__AppPreference {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String PREF_NAME = "VARCHAR(255) DEFAULT ''";
    String PREF_VALUE = "VARCHAR(255) DEFAULT ''";
}
