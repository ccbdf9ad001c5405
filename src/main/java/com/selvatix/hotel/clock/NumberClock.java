package com.selvatix.hotel.clock;

/**
 * One number on the booking clock's picker: its text and whether it can be picked.
 */
public class NumberClock {
    private String number;
    private boolean enable;

    public String getNumber() {
        return number;
    }

    public boolean isEnable() {
        return enable;
    }
}
