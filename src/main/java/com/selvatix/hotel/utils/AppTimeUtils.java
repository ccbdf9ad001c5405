/*
 * String-based date helpers that build a new SimpleDateFormat on every call, so no formatter state
 * is shared between calls. Failures are absorbed rather than thrown: getTime and getDate fall back
 * to the current time, compareBetweenDateInt returns 0, and changeFormat and subDate return "" or
 * -1. The "Server" variants shift from a caller-supplied yyyy-MM-dd date instead of the device
 * clock, and they fall back to now if that date doesn't parse. Results are then written with the
 * caller's formatter.
 */
package com.selvatix.hotel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppTimeUtils {
    public static final String ddMMyyyy = "dd-MM-yyyy";
    public static final String ddMMyyyy2 = "dd/MM/yyyy";
    public static final String hh = "HH";
    public static final String hhmm = "HH:mm";
    public static final String yyyyMMddHHmm = "yyyy-MM-dd HH:mm";
    public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String hhmmddMMyyy = "HH:mm dd/MM/yyyy";
    public static final String yyyymmdd = "yyyy-MM-dd";

    public AppTimeUtils() {
    }

    /**
     * Both strings are parsed with the same pattern and compared, giving negative, zero or
     * positive. A parse failure also returns 0, the same as equal dates.
     */
    public static int compareBetweenDateInt(String time1, String time2, String format){
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            Date parse = dateFormat.parse(time1);
            Date parse1 = dateFormat.parse(time2);
            return parse.compareTo(parse1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Null or unparsable text returns the current time in milliseconds, so callers can't tell a
     * failure from "now".
     */
    public static long getTime(String time, String format) {
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            try {
                Date date = sdf.parse(time);
                long starttime = date.getTime();
                return starttime;
            } catch (ParseException e) {
                e.printStackTrace();
                Date date = new Date();
                return date.getTime();
            }
        } else {
            Date date = new Date();
            return date.getTime();
        }
    }

    public static Date getDate(String time, String format) {
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            try {
                return sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return new Date();
            }
        } else {
            return new Date();
        }
    }

    /**
     * Adding -1 to DAY_OF_YEAR rolls across month and year boundaries, so the day before the first
     * of a year falls in the previous year.
     */
    public static String getYesterday(SimpleDateFormat sdf) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);

        Date result = cal.getTime();

        return sdf.format(result);
    }

    /**
     * If the date doesn't parse, the calendar keeps the current time, so the result is the day
     * before today.
     */
    public static String getYesterdayServer(SimpleDateFormat sdf, String date) {
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date result = dateFormat.parse(date);
            cal.setTime(result);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        cal.add(Calendar.DAY_OF_YEAR, -1);

        Date result = cal.getTime();

        return sdf.format(result);
    }

    public static String getSystemDay(SimpleDateFormat sdf) {
        Date date = new Date();
        return sdf.format(date.getTime());
    }

    /**
     * Unparsable currentDate leaves date at now, so today's date is formatted.
     */
    public static String getSystemDayServer(SimpleDateFormat sdf, String currentDate) {
        Date date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = dateFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(date.getTime());
    }

    public static String getTomorrowDay(SimpleDateFormat sdf) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, +1);

        Date result = cal.getTime();

        return sdf.format(result);
    }

    public static String getTomorrowDayServer(SimpleDateFormat sdf, String currentDate) {
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date result = dateFormat.parse(currentDate);
            cal.setTime(result);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        cal.add(Calendar.DAY_OF_YEAR, +1);

        Date result = cal.getTime();

        return sdf.format(result);
    }

    public static String getSystemTwoDay(SimpleDateFormat sdf) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, +2);

        Date result = cal.getTime();
        return sdf.format(result);
    }

    public static String getSystemTwoDayServer(SimpleDateFormat sdf, String currentDate) {
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date result = dateFormat.parse(currentDate);
            cal.setTime(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DAY_OF_YEAR, +2);

        Date result = cal.getTime();
        return sdf.format(result);
    }

    /**
     * A null date is treated as "", which fails to parse. Any parse failure returns "" instead of
     * throwing.
     */
    public static String changeFormat(String date, String inputPattern, String outpuPattern) {
        if (date == null) date = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outpuPattern, Locale.ENGLISH);
        Date result = null;
        try {
            result = inputFormat.parse(date);
        } catch (ParseException e) {
        }
        if (result != null) {
            return outputFormat.format(result);
        } else {
            return "";
        }
    }

    /**
     * Pads each part below 10 with a leading zero: (7, 5) gives "07:05" and (12, 30) gives
     * "12:30".
     */
    public static String appendTime(int hour, int min) {
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
            sb.append(hour);
        } else {
            sb.append(hour);
        }

        if (min < 10) {
            sb.append(":0");
            sb.append(min);
        } else {
            sb.append(":");
            sb.append(min);
        }
        return sb.toString();
    }

    /**
     * "08:30" gives ["08", "30"]; null input throws NullPointerException.
     */
    public static String[] parseTimeToArray(String time) {
        return time.split(":");
    }

    /**
     * Reverses the dash-separated parts and joins them with "/", so "yyyy-MM-dd" text becomes
     * "dd/MM/yyyy". Text without a dash comes back unchanged.
     */
    public static String dateShowUser(String date) {
        if (date != null && !date.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            String[] patterns = date.split("-");
            for (int i = patterns.length - 1; i >= 0; i--) {
                if (i > 0) {
                    sb.append(patterns[i]).append("/");
                } else {
                    sb.append(patterns[i]);
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Both dates are parsed as local midnight. When now falls in [start, end), the gap from now to
     * end is truncated to whole days and 1 is added, so an end 36 hours away gives 2. Otherwise,
     * or when a date fails to parse, the result is -1.
     */
    public static int subDate(String stringTime, String endTime) {
        if (stringTime.isEmpty() && endTime.isEmpty())
            return -1;

        try {
            Date date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(stringTime);
            Date date2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(endTime);
            Date now = new Date();

            long start = date1.getTime();
            long end = date2.getTime();
            long nowL = now.getTime();

            if (start <= nowL && nowL < end) {
                long distance = Math.abs(end - nowL);
                long days = TimeUnit.DAYS.convert(distance, TimeUnit.MILLISECONDS) + 1;

                return (int) days;
            } else
                return -1;
        } catch (Exception e) {
            return -1;
        }
    }

}
