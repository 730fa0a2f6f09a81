package px.peasx.db.schema.tables.vsn;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of VSN_LENSE_DETAIL: a lens detail line kept against a voucher line.
 */
@Table(tableName = "VSN_LENSE_DETAIL")
public interface T__VSN_LenseDetail {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String MASTER_ID = "BIGINT DEFAULT 0";
    String VCH_ITEM_ID = "BIGINT DEFAULT 0";
    String LENSE_TYPE = "VARCHAR(255) DEFAULT ''";
    String DETAIL = "VARCHAR(2000) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
