package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of INV_VOUCHER_ITEM, one row per voucher line (InvVoucher). The voucher's group, type,
 * number, date, ledger and IO flags and the item's name, code, HSN and units are not columns
 * here: VIEW_INV_VOUCHER and VIEW_STOCK_IO add them beside VCH.* from INV_VOUCHER_MASTER and
 * INVENTORY_MASTER, and a second column of the same name would break those views.
 */
@Table(tableName = "INV_VOUCHER_ITEM")
public interface T__InvVoucherItem {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String MASTER_ID = "BIGINT DEFAULT 0";
    String ITEM_ID = "BIGINT DEFAULT 0";
    String PRICING_ID = "BIGINT DEFAULT 0";
    String STOCK_ID = "BIGINT DEFAULT 0";
    String GODOWN_ID = "BIGINT DEFAULT 0";
    String BATCH_NO = "VARCHAR(255) DEFAULT ''";
    String DESCRIPTION = "VARCHAR(2000) DEFAULT ''";
    String UNIT = "VARCHAR(255) DEFAULT ''";
    String GST_UQC = "VARCHAR(255) DEFAULT ''";
    String QNTY_BILLED = "DOUBLE DEFAULT 0";
    String QNTY_SHIPPED = "DOUBLE DEFAULT 0";
    String QNTY_UNBILLED = "DOUBLE DEFAULT 0";
    String PKGING_QNTY = "DOUBLE DEFAULT 0";
    String PKGING_STR_QNTY = "VARCHAR(255) DEFAULT ''";
    String TAX_CLASS = "VARCHAR(255) DEFAULT ''";
    String TAX_TYPE = "VARCHAR(255) DEFAULT ''";
    String TAX_PERCENTAGE = "DOUBLE DEFAULT 0";
    String CESS_PERCENTAGE = "DOUBLE DEFAULT 0";
    String IS_GST_RCM = "VARCHAR(255) DEFAULT ''";
    String BILLED_AMOUNT_EXCL_TAX = "DOUBLE DEFAULT 0";
    String ITEM_TOTAL_EXCL_TAX = "DOUBLE DEFAULT 0";
    String TOTAL_AMOUNT_EXCL_TAX = "DOUBLE DEFAULT 0";
    String TOTAL_TAX_AMOUNT = "DOUBLE DEFAULT 0";
    String TOTAL_CESS_AMOUNT = "DOUBLE DEFAULT 0";
    String TOTAL_TAX = "DOUBLE DEFAULT 0";
    String TOTAL_AMOUNT = "DOUBLE DEFAULT 0";
    String MRP = "DOUBLE DEFAULT 0";
    String PRICE = "DOUBLE DEFAULT 0";
    String BILLED_AMOUNT_INCL_TAX = "DOUBLE DEFAULT 0";
    String TREAD_DISC_PERCENTAGE = "DOUBLE DEFAULT 0";
    String TREAD_DISC_AMOUNT = "DOUBLE DEFAULT 0";
    String TREAD_DISC_AMOUNT_INCL_TAX = "DOUBLE DEFAULT 0";
    String CASH_DISC_PERCENTAGE = "DOUBLE DEFAULT 0";
    String CASH_DISC_AMOUNT = "DOUBLE DEFAULT 0";
    String CASH_DISC_AMOUNT_INCL_TAX = "DOUBLE DEFAULT 0";
    String EXPORT_DUTY_AMOUNT = "DOUBLE DEFAULT 0";
    String BILL_SUNDRY_AMOUNT = "DOUBLE DEFAULT 0";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
