/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls.
 */
package com.peasx.desktop.utils.xtra;

import java.math.BigDecimal;

/** Percentage arithmetic on amounts. */
public class Calculator {

    /** The percentage of the amount, unrounded: 18 of 930 gives 167.4. */
    public static BigDecimal getTaxA(BigDecimal percentage, BigDecimal amount) {
        return amount.multiply(percentage).divide(new BigDecimal("100"));
    }
}
