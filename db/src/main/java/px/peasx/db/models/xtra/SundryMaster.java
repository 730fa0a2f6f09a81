/*
 * Holds one SUNDRY_MASTER row as a plain bean. Each field names its column through @Fields and
 * each setter names the same column through @Column, and those names match the constants of
 * T__SundryMaster.
 */
package px.peasx.db.models.xtra;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

/**
 * Row of SUNDRY_MASTER: a named entry of a small list, its list named by masterType (e.g.
 * "MNF_COMPANY" for the manufacturing companies).
 */
@Table(tableName = "SUNDRY_MASTER")
public class SundryMaster {

    @Identity
    @Fields(column = "ID")
    long id = 0L;

    @Fields(column = "MASTER_TYPE")
    String masterType = "";

    @Fields(column = "MASTER_NAME")
    String masterName = "";

    /**
     * The default of "Y" equals the column's own default, so a new object counts as active unless
     * the flag is changed.
     */
    @Fields(column = "IS_ACTIVE")
    String isActive = "Y";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getMasterType() {
        return masterType;
    }

    @Column(name = "MASTER_TYPE")
    public void setMasterType(String masterType) {
        this.masterType = masterType;
    }

    public String getMasterName() {
        return masterName;
    }

    @Column(name = "MASTER_NAME")
    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
