package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_UNITS: each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_UNITS")
public interface T__InventoryUnits {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String UNIT_NAME = "VARCHAR(255) DEFAULT ''";
}
