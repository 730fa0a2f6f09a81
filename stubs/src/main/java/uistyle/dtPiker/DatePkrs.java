/*
 * Stand-in for the maker's desktop library (uistyle.dtPiker), which no registry serves:
 * only what this program calls. Reads periods from swingx JXDatePickers.
 */
package uistyle.dtPiker;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;

import com.peasx.desktop.conf.Application;

/** A picker without a date counts as today. Times are in the system's time zone. */
public class DatePkrs {

    /** {first millisecond of the from day, last millisecond of the to day}. */
    public static long[] getPeriod(JXDatePicker from, JXDatePicker to) {
        return new long[] {getFirstMillis(from), getLastMillis(to)};
    }

    public static long getFirstMillis(JXDatePicker picker) {
        return day(picker).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long getLastMillis(JXDatePicker picker) {
        return day(picker).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
    }

    /** The picked day written in the program's date format (Application.DATE_FORMAT). */
    public static String getStrDate(JXDatePicker picker) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(getFirstMillis(picker)));
    }

    static LocalDate day(JXDatePicker picker) {
        Date d = picker.getDate();
        return d == null ? LocalDate.now() : Instant.ofEpochMilli(d.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
