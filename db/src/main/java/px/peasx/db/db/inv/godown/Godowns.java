/*
 * Returns every INVENTORY_GODOWN row, with no filter, as InvGodown objects ordered by id, through
 * one static call.
 */
package px.peasx.db.db.inv.godown;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvGodown;

/**
 * The godowns of INVENTORY_GODOWN, by id.
 */
public class Godowns {

    public static ArrayList<InvGodown> getList() {
        DbList<InvGodown> db = new DbList(InvGodown.class);
        db.setQuery("SELECT * FROM INVENTORY_GODOWN ORDER BY ID ");
        return db.getAll();
    }
}
