package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of SUNDRY_MASTER: small named lists kept by type, e.g. MASTER_TYPE "MNF_COMPANY" for the
 * manufacturing companies.
 */
@Table(tableName = "SUNDRY_MASTER")
public interface T__SundryMaster {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String MASTER_TYPE = "VARCHAR(255) DEFAULT ''";
    String MASTER_NAME = "VARCHAR(255) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
