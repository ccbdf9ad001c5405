/*
 * One mileage history entry with getters only: a type code, a point count, a hotel name, a value
 * amount and a last-update time kept as an unparsed string.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class MileageHistoryForm {
    private int type;
    private int numOfPoint;
    private String hotelName;
    private int valueAmount;
    private String lastUpdate;

    public int getType() {
        return type;
    }

    public int getNumOfPoint() {
        return numOfPoint;
    }

    public String getHotelName() {
        return hotelName;
    }

    public int getValueAmount() {
        return valueAmount;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
