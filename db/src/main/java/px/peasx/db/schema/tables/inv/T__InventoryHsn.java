package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_HSN_MASTER (the HSN list the GST views join on HSN_NO): each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_HSN_MASTER")
public interface T__InventoryHsn {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String HSN_NO = "VARCHAR(255) DEFAULT ''";
    String HSN_DESCRIPTION = "VARCHAR(2000) DEFAULT ''";
}
