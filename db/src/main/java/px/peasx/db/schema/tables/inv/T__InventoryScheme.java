package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_SCHEME: each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_SCHEME")
public interface T__InventoryScheme {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String SCHEME_NAME = "VARCHAR(255) DEFAULT ''";
}
