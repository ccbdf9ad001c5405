package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class ReservationSetting {
    private int startOvernight;
    private int endOvernight;
    private int minNumOfPoint;

    public int getStartOvernight() {
        return startOvernight;
    }

    public int getEndOvernight() {
        return endOvernight;
    }

    public int getMinNumOfPoint() {
        return minNumOfPoint;
    }
}
