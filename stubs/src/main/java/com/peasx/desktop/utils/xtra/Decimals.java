/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. Amounts as text with two decimals.
 */
package com.peasx.desktop.utils.xtra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Two decimals, rounded half up, no grouping: 1234.5 gives "1234.50", 2.005 gives "2.01". */
public class Decimals {

    public static String get2(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String get2(double value) {
        return get2(BigDecimal.valueOf(value));
    }
}
