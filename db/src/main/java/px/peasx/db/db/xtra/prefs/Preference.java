package px.peasx.db.db.xtra.prefs;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.SQLException;

/**
 * The program's preferences, kept in APP_PREFERENCE: one row a key (1003, 2001, ...), its value in
 * PREF_VALUE ("YES" switches it on).
 */
public class Preference {

    /**
     * The stored value as it is, or "" when the key has no row or no value, so a "YES" check on a
     * missing key is false.
     */
    public static String getValue(int key) {
        String[] value = {""};
        new DbLoader()
                .setQuery("SELECT PREF_VALUE FROM APP_PREFERENCE WHERE ID = ?")
                .bindParam(key)
                .load(rs -> {
                    try {
                        if (rs.next() && rs.getString(1) != null) {
                            value[0] = rs.getString(1);
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                });
        return value[0];
    }
}
