package com.t2p.developer.snp.tools;

import org.json.JSONException;

public class TimeStirngToMilisec {

    private static String[] timeUnitsTemp = new String[]{"second", "minute", "hour", "day"};
    private static String[] timeUnitsTempThai = new String[]{"วินาที", "นาที", "ชั่วโมง", "วัน"};
    private static Long[] nultipleToMilis = new Long[]{1000L, 60000L, 3600000L, 86400000L};

    private static String timeValue;
    private static String timeUnit;
    private static String timeUnitThai;
    private static long nultipleToMili;

    /**
     * Parses strings such as "5minute" into milliseconds: "5minute" leaves "5" after the unit is
     * removed, so the result is 5 * 60000 = 300000.
     */
    public static long getMiliFrom(String timeString) throws JSONException {
        spritData(timeString);
        return Long.parseLong(timeValue)*nultipleToMili;
    }
    public static String getTimeValue(String timeString) throws JSONException {
        spritData(timeString);
        return timeValue;
    }
    public static String getTimeUnit(String timeString, String lang) throws JSONException {
        spritData(timeString);
        if (lang.equals("th")) {
            return timeUnitThai;
        }
        else {
            return timeUnit;
        }
    }

    /**
     * Units are tried in array order and the first one contained wins, so the three parallel
     * arrays must keep the same order. If no unit matches, a JSONException is thrown, as for a
     * malformed server value, which the callers already handle.
     */
    private static void spritData(String timeString) throws JSONException {
        for (int i = 0; i < timeUnitsTemp.length; i++) {
            if (timeString.contains(timeUnitsTemp[i])) {
                timeUnit = timeUnitsTemp[i];
                timeUnitThai = timeUnitsTempThai[i];
                timeValue = timeString.replace(timeUnitsTemp[i], "");
                nultipleToMili = nultipleToMilis[i];
                return;
            }
        }
        throw new JSONException("No time unit in: " + timeString);
    }
}
