package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_CATEGORY (groups and categories; P_ID names the parent row): each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_CATEGORY")
public interface T__InventoryCategory {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String P_ID = "BIGINT DEFAULT 0";
    String CATEGORY_NAME = "VARCHAR(255) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
