/*
 * Goes through every table name that DbTables lists and, skipping five names, drops and then
 * recreates that table's triggers through DbTriggers.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;
import com.peasx.desktop.db2.schema.DbTriggers;

import java.util.List;

public class PEASxTriggers {
	
	public void check() {
		
		DbTables t = new DbTables();
		
		List<String> tableList = t.getTableList();
		
		for(String tname : tableList) {
			DbTriggers trigger = new DbTriggers(tname);
			
			// these tables keep no triggers
			if(tname.equals("APP_USERS") || tname.equals("APP_COMPANY") 
					|| tname.equals("SYNC_LOG")
					|| tname.equals("USER_LOGIN")
					|| tname.equals("DB_LOG")) {
				continue;
			}
			trigger.drop();
			trigger.create();
		}
		
	}

}
