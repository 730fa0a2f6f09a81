package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of COMPANY_INFO: further details of a company, one named value a row.
 */
@Table(tableName = "COMPANY_INFO")
public interface T__CompanyInfo {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String COMPANY_ID = "BIGINT DEFAULT 0";
    String INFO_NAME = "VARCHAR(255) DEFAULT ''";
    String INFO_VALUE = "VARCHAR(2000) DEFAULT ''";
}
