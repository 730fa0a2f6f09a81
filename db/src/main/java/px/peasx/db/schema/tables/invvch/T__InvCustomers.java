package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of INV_CUSTOMERS: a walk-in customer of an inventory voucher (INV_VOUCHER_MASTER
 * .CUSTOMER_ID names a row here).
 */
@Table(tableName = "INV_CUSTOMERS")
public interface T__InvCustomers {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String CUSTOMER_NAME = "VARCHAR(255) DEFAULT ''";
    String ADDRESS = "VARCHAR(2000) DEFAULT ''";
    String PHONE_NO = "VARCHAR(255) DEFAULT ''";
    String GSTN = "VARCHAR(255) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
