/*
 * Carries one godown's id and name; each setter's @Column names its column, and the fields start
 * at 0 and "" until a row fills them.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;

/**
 * A row of INVENTORY_GODOWN, loaded by Godowns.
 */
public class InvGodown {

	private long id = 0;

	private String godownName = "";

	public long getId() {
		return id;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	public String getGodownName() {
		return godownName;
	}

	@Column(name = "GODOWN_NAME")
	public void setGodownName(String godownName) {
		this.godownName = godownName;
	}

}
