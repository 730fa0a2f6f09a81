/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.print.db;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

/**
 * The report formats per file type ("invoice", "purchase_inv", ...). PRINT_FORMATS lists the
 * formats known for a type; PRINT_PREF holds the type's default, the row with IS_DEFAULT 'Y'.
 * A type with no default has none: getDefaultFormat gives "".
 */
public class PrintFormat {

    /** The default format name of the file type, like "purchase_a4.jasper"; "" when none is set. */
    public static String getDefaultFormat(String fileType) {
        String[] name = {""};
        new DbLoader()
                .setQuery("SELECT FORMAT_NAME FROM PRINT_PREF WHERE FILE_TYPE = ? AND IS_DEFAULT = 'Y' ORDER BY ID DESC")
                .bindParam(fileType)
                .load(rs -> {
                    try {
                        if (rs.next() && rs.getString(1) != null) {
                            name[0] = rs.getString(1).trim();
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                });
        return name[0];
    }

    /** The format names known for the file type, in name order. */
    public static List<String> getFormats(String fileType) {
        List<String> names = new ArrayList<>();
        new DbLoader()
                .setQuery("SELECT DISTINCT FORMAT_NAME FROM PRINT_FORMATS WHERE FILE_TYPE = ? ORDER BY FORMAT_NAME")
                .bindParam(fileType)
                .load(rs -> {
                    try {
                        while (rs.next()) {
                            names.add(rs.getString(1));
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                });
        return names;
    }

    /**
     * Makes the format the file type's only default, and adds it to the type's known formats
     * when it is not there yet.
     */
    public static void setDefaultFormat(String fileType, String formatName) {
        if (!getFormats(fileType).contains(formatName)) {
            new DbUpdater().setQuery("INSERT INTO PRINT_FORMATS (ID, FILE_TYPE, FORMAT_NAME) VALUES (?, ?, ?)")
                    .bindParam(AutoIncrement.get().getId()).bindParam(fileType).bindParam(formatName).execute();
        }
        new DbUpdater().setQuery("UPDATE PRINT_PREF SET IS_DEFAULT = 'N' WHERE FILE_TYPE = ?")
                .bindParam(fileType).execute();
        int rows = new DbUpdater().setQuery("UPDATE PRINT_PREF SET IS_DEFAULT = 'Y' WHERE FILE_TYPE = ? AND FORMAT_NAME = ?")
                .bindParam(fileType).bindParam(formatName).execute();
        if (rows == 0) {
            new DbUpdater().setQuery("INSERT INTO PRINT_PREF (ID, FILE_TYPE, FORMAT_NAME, IS_DEFAULT) VALUES (?, ?, ?, 'Y')")
                    .bindParam(AutoIncrement.get().getId()).bindParam(fileType).bindParam(formatName).execute();
        }
    }
}
