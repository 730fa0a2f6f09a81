/*
 * Declares the APP_COMPANY columns as Derby types. PEASxRows fills only ID, COMPANY_NAME and STATE
 * of row 1, from Application.getCompany(), so the other columns of that row keep the defaults
 * given here.
 */
package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.Table;

/**
 * Columns of APP_COMPANY: the company the program keeps its books for.
 */
@Table(tableName = "APP_COMPANY")
public interface T__AppCompany {

    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String COMPANY_NAME = "VARCHAR(255) DEFAULT ''";
    String ADDRESS = "VARCHAR(2000) DEFAULT ''";
    String CITY = "VARCHAR(255) DEFAULT ''";
    String STATE = "VARCHAR(255) DEFAULT ''";
    String STATE_CODE = "VARCHAR(255) DEFAULT ''";
    String ZIP = "VARCHAR(255) DEFAULT ''";
    String PHONE_NO = "VARCHAR(255) DEFAULT ''";
    String EMAIL = "VARCHAR(255) DEFAULT ''";
    String GSTN = "VARCHAR(255) DEFAULT ''";
    String PAN_IT_NO = "VARCHAR(255) DEFAULT ''";
    /**
     * With the default of 'Y', a company row is active without the flag being written.
     */
    String IS_ACTIVE = "VARCHAR(255) DEFAULT 'Y'";
}
