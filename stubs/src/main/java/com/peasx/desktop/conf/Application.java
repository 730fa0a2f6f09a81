/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * the settings this program reads, and the JDBC URL of its embedded Derby database.
 */
package com.peasx.desktop.conf;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Properties;

public class Application {

    /** Settings are read from system properties first, then from peasx.properties in the working directory. */
    static final Properties FILE = new Properties();

    static {
        try (FileInputStream in = new FileInputStream("peasx.properties")) {
            FILE.load(in);
        } catch (IOException e) {
            // no settings file: the defaults apply
        }
    }

    public static String setting(String key, String def) {
        return System.getProperty(key, FILE.getProperty(key, def));
    }

    public static String FISCAL_YEAR = setting("peasx.fiscalYear", defaultFiscalYear());
    public static long PEASX_USER_ID = Long.parseLong(setting("peasx.userId", "1"));
    public static String ACCESS = setting("peasx.access", "ADMIN");
    public static String DATE_FORMAT = setting("peasx.dateFormat", "dd-MM-yyyy");

    static Company company = new Company(setting("peasx.companyName", ""), setting("peasx.companyState", ""));

    public static Company getCompany() {
        return company;
    }

    public static void setCompany(Company c) {
        company = c;
    }

    /** The fiscal year runs from April: 2026-27 from April 2026 to March 2027. */
    static String defaultFiscalYear() {
        LocalDate d = LocalDate.now();
        int y = d.getMonthValue() >= 4 ? d.getYear() : d.getYear() - 1;
        return y + "-" + String.valueOf(y + 1).substring(2);
    }

    public static String getJdbcUrl() {
        return setting("peasx.db.url", "jdbc:derby:peasxdb;create=true");
    }

    /**
     * A new connection, in auto-commit, to the URL now set; the caller closes it. Each query and
     * statement has its own, so screens that load on their own threads don't share one.
     */
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(getJdbcUrl());
    }

    public static class Company {
        String name;
        String state;

        public Company(String name, String state) {
            this.name = name;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }
    }
}
