package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.Table;

/** Columns of INVENTORY_STOCKS (one row per item, pricing row and godown): each constant is a column, its value the Derby type. */
@Table(tableName = "INVENTORY_STOCKS")
public interface T__InventoryStocks {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String INV_ID = "BIGINT DEFAULT 0";
    String PRICING_ID = "BIGINT DEFAULT 0";
    String BATCH_NO = "VARCHAR(255) DEFAULT ''";
    String GODOWN_ID = "BIGINT DEFAULT 0";
    String OPENING_STOCK = "DOUBLE DEFAULT 0";
    String INWARD_STOCK = "DOUBLE DEFAULT 0";
    String INWARD_VALUE = "DOUBLE DEFAULT 0";
    String OUTWARD_STOCK = "DOUBLE DEFAULT 0";
    String OUTWARD_VALUE = "DOUBLE DEFAULT 0";
    String CLOSING_STOCK = "DOUBLE DEFAULT 0";
    String CREATE_ON = "BIGINT DEFAULT 0";
    String CREATE_BY = "BIGINT DEFAULT 0";
    String MODIFY_ON = "BIGINT DEFAULT 0";
    String MODIFY_BY = "BIGINT DEFAULT 0";
}
