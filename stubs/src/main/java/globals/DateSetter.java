/*
 * Stand-in for the maker's desktop library (globals), which no registry serves:
 * only what this program calls. Day bounds of a picked date and dates as text.
 */
package globals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;

import com.peasx.desktop.conf.Application;

import uistyle.dtPiker.DatePkrs;

public class DateSetter {

    /** The first millisecond of the picked day (today when the picker is empty). */
    public long getFirstMillisOfDay(JXDatePicker picker) {
        return DatePkrs.getFirstMillis(picker);
    }

    /** The last millisecond of the picked day (today when the picker is empty). */
    public long getLastMillisOfDay(JXDatePicker picker) {
        return DatePkrs.getLastMillis(picker);
    }

    /** The date of that instant in the program's date format (Application.DATE_FORMAT). */
    public String LongToStrDate(long millis) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(millis));
    }
}
