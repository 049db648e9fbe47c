/*
 * Holds the one log tag shared by every adapter class and test.
 */
package com.quicksdk.apiadapter.leidian;

public class ActivityAdapter {
    public static String tag = "channel";
}
