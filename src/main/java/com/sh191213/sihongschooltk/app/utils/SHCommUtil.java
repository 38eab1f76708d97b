package com.sh191213.sihongschooltk.app.utils;

import java.text.DecimalFormat;

public class SHCommUtil {

    /**
     * Counts below 10000 as they are; larger ones in units of 10000 (万) with at most two
     * decimals, e.g. 12345 gives "1.23万".
     */
    public static String formatDecimal2Num(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return new DecimalFormat("0.##").format(num / 10000.0) + "万";
    }
}
