package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_GODOWN: each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_GODOWN")
public interface T__InventoryGodown {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String GODOWN_NAME = "VARCHAR(255) DEFAULT ''";
}
