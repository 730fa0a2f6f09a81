/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. Instants as date text.
 */
package com.peasx.desktop.utils.xtra;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.peasx.desktop.conf.Application;

public class DateTimes {

    /** The date of that instant in the program's date format (Application.DATE_FORMAT). */
    public String getStrDate(long millis) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(millis));
    }
}
