package com.selvatix.hotel.clock;

import java.util.Locale;

/**
 * Converts between "HH:mm" times and the booking clock's half-hour steps: step n is n / 2 hours
 * and 30 minutes more when n is odd, so one hour is two steps.
 */
public class HelperClock {
    public static String parseString(int step) {
        return String.format(Locale.US, "%02d:%02d", step / 2, (step % 2) * 30);
    }

    public static int handleLimit(String time) {
        String[] parts = time.split(":");
        int hour = Integer.parseInt(parts[0].trim());
        int minute = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
        return hour * 2 + minute / 30;
    }
}
