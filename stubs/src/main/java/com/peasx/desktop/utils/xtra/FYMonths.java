/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. The months of a fiscal year.
 */
package com.peasx.desktop.utils.xtra;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.peasx.desktop.conf.Application;

/**
 * A fiscal year runs from April to March: "2026-27" has April 2026 to March 2027. Its months come
 * in that order, one FYDates each, with the first and last millisecond of the month in the
 * system's time zone.
 */
public class FYMonths {

    /** The twelve months of the program's fiscal year (Application.FISCAL_YEAR). */
    public static List<FYDates> getMonths() {
        return getMonths(Application.FISCAL_YEAR);
    }

    /** The twelve months of the fiscal year named like "2026-27" (its first four digits count). */
    public static List<FYDates> getMonths(String fiscalYear) {
        int year = Integer.parseInt(fiscalYear.trim().substring(0, 4));
        List<FYDates> months = new ArrayList<>();
        for (LocalDate m = LocalDate.of(year, 4, 1); m.isBefore(LocalDate.of(year + 1, 4, 1)); m = m.plusMonths(1)) {
            months.add(new FYDates(m));
        }
        return months;
    }

    public static class FYDates {

        String monthName;
        long datFrom;
        long datTo;

        FYDates(LocalDate first) {
            monthName = first.format(DateTimeFormatter.ofPattern("MMM-yyyy", Locale.ENGLISH)).toUpperCase(Locale.ENGLISH);
            datFrom = Duration.millis(first);
            datTo = Duration.millis(first.plusMonths(1)) - 1;
        }

        /** Like "APR-2026". */
        public String getMonthName() {
            return monthName;
        }

        public long getDatFrom() {
            return datFrom;
        }

        public long getDatTo() {
            return datTo;
        }
    }
}
