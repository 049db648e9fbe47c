/*
 * Gives a player's age in whole years from an ISO birthday string.
 */
package com.quicksdk.apiadapter.leidian;

import java.time.LocalDate;
import java.time.Period;

public class AgeUtils {
    /**
     * LocalDate.parse accepts only yyyy-MM-dd and throws otherwise; a year counts only from the
     * birthday itself, so a date 30 years ago plus one day gives 29.
     */
    public static int getAgeFromBirthTime(String birthday) throws Exception {
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }
}
