/*
 * Static helpers that turn Date, Calendar, java.sql.Time and Timestamp values into fixed-pattern
 * strings, parse them back, and snap dates to day, week and month boundaries. Every helper that
 * uses one of the shared DateFormat fields catches exceptions and returns an empty string, null or
 * false instead of throwing. Calendar work goes through Calendar.getInstance, so results follow
 * the device's default time zone and locale. Several methods build on each other: getHHMMTime
 * reads text from toYYYYMMDDHHMMStr, toTimeStamp parses through toYYYYMMDDHHMM, and the month and
 * week helpers finish with the in-place toStartOfDay or toEndOfDay(Calendar) overloads.
 */
package com.selvatix.hotel.utils;

import android.annotation.SuppressLint;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class AppDateUtils {

	/**
	 * Static formatters shared by every caller, built with the default locale and time zone when
	 * the class loads; only toYYYYMMDDSync holds a lock (the class monitor) while using one.
	 */
	private static DateFormat dateFormatYMD = new SimpleDateFormat("yyyy-MM-dd");
	private static DateFormat dateTimeFormatMinutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private static DateFormat hourAmPmFormat     = new SimpleDateFormat("hh a"); 
	private static DateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
	private static DateFormat monthNameFormat = new SimpleDateFormat("MMMM dd,yyyy");
	private static DateFormat dayMonthNameFormat = new SimpleDateFormat("E,MMMM dd,yyyy");
	private static DateFormat dateFormatDMY = new SimpleDateFormat("dd/MM/yyyy");
	private static DateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	private static DateFormat dateTimeFormatDashed = new SimpleDateFormat("dd-MM-yyyy HH:mm");

	public static final String TIME_ZERO_SECOND = ":00";
	public static final String TIME_ZEZO_3 = "00:00:00";
	public static final String TIME_FORMAT1 = "hh a";
	public static final String TIME_FORMAT2 = "HH:mm";
	public static final String TIME_END = "23:23:59";
	public static final String TIME_ZEZO_2 = "00:00";
	public static final String YYYY_MM_DD = "yyyy-MM-dd";
	public static final String DD_MM_YYYY_HH_MM = "dd-MM-yyyy HH:mm";
	public static final String DATE_FORMAT6 = "yyyyMMddHHmmss";
	public static final String DATE_FORMAT5 = "E,MMMM dd,yyyy";
	public static final String DATE_FORMAT4 = "MMMM dd,yyyy";
	public static final String DATE_FORMAT3 = "yyyy-MM-dd HH:mm";
	public static final String DATE_FORMAT2 = "dd/MM/yyyy";
	public static final String DATE_FORMAT = "yyyy/MM/dd";
	/**
	 * Fixed 24-hour length computed in int arithmetic: 86,400,000 fits in an int. dayDiff divides
	 * by it, and toMilisecond repeats the same product in long.
	 */
	public static final long ONE_DAY_MILISENCOND = 24 * 3600 * 1000;

	public static Date MAX_DATE = new Date(Long.MAX_VALUE);
	
	/**
	 * Moves to day 1 of the same month but keeps the time of day; getStartOfMonth also clears the
	 * time.
	 */
	public static Date toStartOfMonth(Date date) {
		if (date != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			return calendar.getTime();
		}
		return null;
	}

	/**
	 * Takes the absolute gap, so argument order doesn't matter, and truncates to whole days: two
	 * instants 36 hours apart give 1. A null on either side gives 0.
	 */
	public static int dayDiff(Date d1, Date d2) {
		if (null !=d1 && null != d2) {
			return (int) (Math.abs(d1.getTime() - d2.getTime()) / ONE_DAY_MILISENCOND);
		}
		return 0;
	}

	/**
	 * Moves to the month's last day but keeps the time of day; getEndOfMonth also sets
	 * 23:59:59.999.
	 */
	public static Date toEndOfMonth(Date date) {
		if (date != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			return calendar.getTime();
		}
		return null;
	}

	public static Time getHHMMTime(Date date) {
		String strDate = toYYYYMMDDHHMMStr(date);
		if (!AppStrUtils.isEmpty(strDate)) {
			// The text has the shape "yyyy-MM-dd HH:mm", so characters 11 to 15 are the HH:mm
			// part. Appending ":00" gives, for example, "14:30:00", the form Time.valueOf needs. A
			// null date yields "" and so returns null.
			String hhmm = strDate.substring(11, 16);
			return  Time.valueOf(hhmm+TIME_ZERO_SECOND);
		}
		return null;
	}

	public static String toEMMMMDDYYYY(Date d) {
		if (d == null) {
			return "";
		}
		try {
			dayMonthNameFormat.setLenient(false);
			return dayMonthNameFormat.format(d);
		} catch (Exception e) {
		}
		return "";
	}

	public static String toMMMMDDYYYY(Date d) {
		if (d == null) {
			return "";
		}
		try {
			monthNameFormat.setLenient(false);
			return monthNameFormat.format(d);
		} catch (Exception e) {
		}
		return "";
	}

	public static String toHHAPM(Date d) {
		if (d == null) {
			return "";
		}
		try {
			hourAmPmFormat.setLenient(false);
			return hourAmPmFormat.format(d);
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * Unboxes longTime, so a null argument throws NullPointerException. The instant is truncated
	 * to local midnight; getFullDate keeps the full time.
	 */
	public static Date getDate(Long longTime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(longTime);
		toStartOfDay(c);
		return c.getTime();
	}

	public static Date getFullDate(Long longTime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(longTime);
		return c.getTime();
	}

	/**
	 * getActualMinimum is 1 for Gregorian months; the time is then cleared to midnight. Unlike
	 * toStartOfMonth, a null date is not handled and fails in setTime.
	 */
	public static Date getStartOfMonth(Date d2) {
		Calendar c = Calendar.getInstance();
		c.setTime(d2);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
		toStartOfDay(c);
		return c.getTime();
	}

	/**
	 * Mutates the given calendar in place; getDate, getStartOfMonth, setWeekStart and setWeekEnd
	 * read the same calendar afterwards.
	 */
	public static void toStartOfDay (Calendar c) {
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
	} 

	/**
	 * Same clearing as the Calendar overload, but on a fresh calendar, so the argument is
	 * untouched; null returns null.
	 */
	public static Date toStartOfDay(Date date) {
		if (date != null) {
			Calendar calendar = Calendar.getInstance();			
			calendar.setTime(date);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			return calendar.getTime();
		}
		return null;
	}

	/**
	 * Sets the last millisecond of the calendar's current day, in place.
	 */
	public static void toEndOfDay (Calendar c) {
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
	}

	public static Date toEndOfDay(Date date) {
		if (date != null) {
			Calendar calendar = Calendar.getInstance();			
			calendar.setTime(date);
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			calendar.set(Calendar.MILLISECOND, 999);
			return calendar.getTime();
		}
		return null;
	}

	/**
	 * True only when the date's day ends (23:59:59.999) before now, that is, the date falls on an
	 * earlier calendar day than today. A null date makes toEndOfDay return null, so the call
	 * throws NullPointerException.
	 */
	public static boolean isInPastDay(Date date) {
		if (toEndOfDay(date).before(Calendar.getInstance().getTime())) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * getActualMaximum gives 28 to 31 depending on the month and leap year; the time is then
	 * pushed to 23:59:59.999.
	 */
	public static Date getEndOfMonth(Date date2) {
		Calendar c = Calendar.getInstance();
		c.setTime(date2);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		toEndOfDay(c);
		return c.getTime();
	}

	public static int getEndDayOfMonth(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	
	public static int getDayOfWeek(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * Calendar is lenient by default, so a dayOfMonth outside the month rolls over. For example, 0
	 * means the previous month's last day, and 32 in a 31-day month means the next month's first
	 * day.
	 */
	public static int getDayOfWeek(Date date, int dayOfMonth) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		return c.get(Calendar.DAY_OF_WEEK);
	}

	public static String toYYYYMMDDStr(Date d) {
		if (d == null) {
			return "";
		}
		try {
			return dateFormatYMD.format(d);
		} catch (Exception e) {
		}
		return "";
	}

	public static String toDDMMYYYYStr(Date d) {
		if (d == null) {
			return "";
		}
		try {
			return dateFormatDMY.format(d);
		} catch (Exception e) {

		}
		return "";
	}

	/**
	 * The input is trimmed first, so whitespace-only input becomes empty and yields null. Strict
	 * parsing rejects values such as month 13 or a day past the month's length instead of rolling
	 * them over; any failure yields null.
	 */
	public static Date toYYYYMMDD(String dateStr) {
		dateStr = AppStrUtils.toEmptyAndTrim(dateStr);
		if (AppStrUtils.isEmpty(dateStr)) return null;
		try {
			dateFormatYMD.setLenient(false);
			return dateFormatYMD.parse(dateStr);
		} catch (Exception e) {
			
		}
		return null;
	}

	/**
	 * Same steps as toYYYYMMDD, but concurrent calls to this method don't interleave on
	 * dateFormatYMD. Other methods that use that formatter don't take the lock.
	 */
	public synchronized static Date toYYYYMMDDSync(String dateStr) {
		dateStr = AppStrUtils.toEmptyAndTrim(dateStr);
		if (AppStrUtils.isEmpty(dateStr)) return null;
		try {
			dateFormatYMD.setLenient(false);
			return dateFormatYMD.parse(dateStr);
		} catch (Exception e) {

		}
		return null;
	}

	public static String convertDateToString (Date date, String language) {
		SimpleDateFormat formatter;
		if(language.equals("en")){
			formatter = new SimpleDateFormat ("yyyy/MM/dd", Locale.ENGLISH);
		}else {
			formatter = new SimpleDateFormat ("yyyy/MM/dd", Locale.KOREAN);
		}
		if (null == date) {
			return "";
		}else {
			formatter = new SimpleDateFormat ("yyyy/MM/dd");
		}
		return formatter.format (date);
	}

	/**
	 * Validation only: strict parsing decides the answer, and null or empty text gives false.
	 */
	public static boolean isYYYYMMDDHHMM(String dt) {
		if(AppStrUtils.isEmpty(dt)) {
			return false;
		}
		try {
			dateTimeFormatMinutes.setLenient(false);
			dateTimeFormatMinutes.parse(dt);
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Null or empty text, and any text that fails strict parsing, give null.
	 */
	public static Date toYYYYMMDDHHMM(String dt) {
		Date date = null;
		if(AppStrUtils.isEmpty(dt)) {
			return date;
		}
		try {
			dateTimeFormatMinutes.setLenient(false);
			date = dateTimeFormatMinutes.parse(dt);
			return date;
		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * Returns null rather than an empty string for a null date, unlike toYYYYMMDDHHMMStr.
	 */
	public static String toDDMMYYYYHHMMStr(Date date) {
		if(date == null) {
			return null;
		}
		try {
			dateTimeFormatDashed.setLenient(false);
			return dateTimeFormatDashed.format(date);
		} catch (Exception e) {

		}
		return null;
	}

	public static String toYYYYMMDDHHMMStr(Date d) {
		if (d == null) {
			return "";
		}
		try {
			dateTimeFormatMinutes.setLenient(false);
			return dateTimeFormatMinutes.format(d);
		} catch (Exception e) {

		}
		return "";
	}

	/**
	 * Uses the 24-hour HH:mm pattern, so 14:05 stays "14:05"; a null input gives null.
	 */
	public static String toHHMMStrFromDate(Timestamp date) {
		if(date == null) {
			return null;
		}
		try {
			hourMinuteFormat.setLenient(false);
			return hourMinuteFormat.format(date);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Casts to Time, so any other non-null type throws ClassCastException. Time.toString is
	 * hh:mm:ss, and the first five characters give, for example, "08:15".
	 */
	public static String toHHMMStr(Object obj) {
		if (obj != null) {
			String str = ((Time) obj).toString();
			return str.substring(0, 5);
		}
		return "";
	}

	public static Time toHHMM(String str) {
		Time timeValue = null;
		try {
			if (!AppStrUtils.isEmpty(str)) {
				// Five-character "HH:mm" text such as "08:15" becomes "08:15:00". Text of any
				// other length goes to Time.valueOf unchanged, and malformed text leaves the
				// result null.
				timeValue = Time.valueOf(str.length() == 5 ? str+TIME_ZERO_SECOND : str);			
			}
		} catch (Exception e) {
		}
		return timeValue;
	}	

	/**
	 * A null date means the current week. Setting DAY_OF_WEEK to getFirstDayOfWeek moves to the
	 * locale's first weekday, at midnight.
	 */
	public static Date getFirstDateOfWeek(Date date) {
		Calendar calendar = Calendar.getInstance();
		if (date != null) calendar.setTime(date);
		calendar.set(11, 0);
		calendar.clear(Calendar.MINUTE);
		calendar.clear(Calendar.SECOND);
		calendar.clear(Calendar.MILLISECOND);
		calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
		return calendar.getTime();
	} 

	/**
	 * A null date means the current week. getMaximum(DAY_OF_WEEK) is Calendar.SATURDAY, and the
	 * result is midnight of that day, not its end.
	 */
	public static Date getEndDateOfWeek(Date date) {
		Calendar calendar = Calendar.getInstance();
		if (date != null) calendar.setTime(date);
		calendar.set(11, 0);
		calendar.clear(Calendar.MINUTE);
		calendar.clear(Calendar.SECOND);
		calendar.clear(Calendar.MILLISECOND);
		calendar.set(Calendar.DAY_OF_WEEK, calendar.getMaximum(Calendar.DAY_OF_WEEK));
		return calendar.getTime();
	}

	/**
	 * Steps back one day at a time until DAY_OF_WEEK is 1 (Calendar.SUNDAY), which takes at most
	 * six steps, then clears the time. The same calendar is mutated and returned.
	 */
	public static Calendar setWeekStart(Calendar c) {
		while (c.get(Calendar.DAY_OF_WEEK) != 1) {
			c.add(Calendar.DAY_OF_MONTH, -1);
		}
		toStartOfDay(c);
		return c;
	}

	/**
	 * Steps forward until DAY_OF_WEEK is 7 (Calendar.SATURDAY), then sets midnight of that day
	 * rather than its end; the same calendar is mutated and returned.
	 */
	public static Calendar setWeekEnd(Calendar c) {
		while (c.get(Calendar.DAY_OF_WEEK) != 7) {
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		toStartOfDay(c);
		return c;
	}
	
	public static boolean isSameDay(Date date1, Date date2) {
		if ((date1 == null) || (date2 == null))
			throw new IllegalArgumentException("The dates must not be null");
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		return isSameDay(cal1, cal2);
	}

	/**
	 * Compares era, year and day-of-year, each read in its own calendar's time zone.
	 */
	public static boolean isSameDay(Calendar cal1, Calendar cal2) {
		if ((cal1 == null) || (cal2 == null)) {
			throw new IllegalArgumentException("The dates must not be null");
		}
		return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)) && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
				&& (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
	}

	public static boolean isToday(Date date) {
		// A null date reaches isSameDay and throws IllegalArgumentException.
		return isSameDay(date, Calendar.getInstance().getTime());
	}

	public static boolean isToday(Calendar cal) {
		return isSameDay(cal, Calendar.getInstance());
	}

	/**
	 * True when any of hour, minute, second or millisecond is non-zero; exactly local midnight
	 * gives false.
	 */
	public static boolean hasTime(Date date){

		if (date==null){

			return false;

		}

		Calendar c = Calendar.getInstance();

		c.setTime(date);

		if (c.get(Calendar.HOUR_OF_DAY)>0) return true;
		if (c.get(Calendar.MINUTE)>0) return true;
		if (c.get(Calendar.SECOND)>0) return true;
		if (c.get(Calendar.MILLISECOND)>0) return true;

		return false;

	} 
	
	public static Date max(Date d1, Date d2){
		if (d1 == null && d2 == null) return null;
		if (d1==null) return d2;
		if (d2 == null) return d1;
		// When the dates are equal, d2 is returned; min below does the same.
		return d1.after(d2)?d1:d2;
	}
	
	public static Date min(Date d1, Date d2){
		if (d1 == null && d2 == null) return null;
		if (d1==null) return d2;
		if (d2 == null) return d1;
		return d1.before(d2)?d1:d2;
	}
	
	/**
	 * A null date starts from now. Calendar.add rolls over month and year, so adding 1 to a
	 * month's last day gives the next month's first day.
	 */
	public static Date addDate(Date date, int count){
		Calendar c = Calendar.getInstance();
		if (date != null) c.setTime(date);
		c.add(Calendar.DATE, count);
		return c.getTime();
	}
	public static int getHour(Time time){
		if (time != null){
			String toStr = time.toString();
			// Time.toString is hh:mm:ss, so characters 0 and 1 hold the hour; getMinutes reads
			// characters 3 and 4.
			return Integer.parseInt(toStr.substring(0, 2));
		}
		return 0;
	}
	public static int getMinutes(Time time){
		if (time != null){
			String toStr = time.toString();
			return Integer.parseInt(toStr.substring(3, 5));
		}
		return 0;
	}
	public static double toHour(Time time){
		if (time != null){
			String toStr = time.toString();
			double hour = Integer.parseInt(toStr.substring(0, 2));
			double minutes = Integer.parseInt(toStr.substring(3, 5));
			// Minutes become a fraction of an hour: "07:45:00" gives 7 + 45/60 = 7.75.
			return hour + minutes / 60.0;
		}
		return 0;
	}
	
	public static Time cleanDateInTime (final Time time) {
		if (null != time) {
			String stringTime = time.toString();
			// Rebuilds the Time from its hh:mm:ss text, so any date or millisecond part in the
			// underlying value is dropped.
			return Time.valueOf(stringTime);
		}
		return null;
	}
	
	public static String toFullTime(int hour) {
		StringBuffer sb = new StringBuffer(AppStrUtils.toEmpty(hour));
		sb.append(TIME_ZERO_SECOND);
		sb.append(TIME_ZERO_SECOND);
		String str = sb.toString();
		// Hour 9 builds "9:00:00", seven characters, so it gets a leading "0" and becomes
		// "09:00:00". Hour 14 gives "14:00:00", eight characters, which is returned as is.
		return sb.length() == 7 ? AppStrUtils.ZERO + str : str;
	}

	public static String toYYYYMMDDHHMMSSStr(Date d) {
		if (d == null) {
			return "";
		}
		try {
			compactDateTimeFormat.setLenient(false);
			return compactDateTimeFormat.format(d);
		} catch (Exception e) {

		}
		return "";
	}
	public static Date toYYYYMMDDHHMMSS(String dt) {
		if(AppStrUtils.isEmpty(dt)) {
			return null;
		}
		try {
			compactDateTimeFormat.setLenient(false);
			return compactDateTimeFormat.parse(dt);
		} catch (Exception e) {

		}
		return null;
	}

	public static Timestamp toTimeStamp(String dateTime){
        Timestamp stamp = null;

        try {
            Date date = toYYYYMMDDHHMM(dateTime);
            // toYYYYMMDDHHMM returns null for bad text, so date.getTime throws. The catch turns
            // that into a null result.
            stamp = new Timestamp(date.getTime());
        } catch (Exception e){
            return null;
        }
        return stamp;
    }

	/**
	 * Negative counts give 0; otherwise the days are multiplied in long, so 2 gives 172,800,000.
	 */
	public static long toMilisecond(int date){
    	if (date < 0){
			return 0;
		}
       return 1000L * 60 * 60 * 24 * date;
    }
}
