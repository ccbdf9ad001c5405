/*
 * Holds four price values as ints with getters and setters. The class is Serializable, so the
 * whole object can go through standard Java serialization; every field is a primitive int.
 */
package com.selvatix.hotel.model.request;

import java.io.Serializable;

public class WillPricesForm implements Serializable {
    private int willOvernightPrice ;
    private int willFirstHoursPrice;
    private int willAdditionalHoursPrice ;
    /**
     * Each price stays 0 until its setter runs, so an explicit zero price cannot be told apart
     * from one that was never set.
     */
    private int willOneDayPrice ;

    public WillPricesForm(){}

    public int getWillOvernightPrice() {
        return willOvernightPrice;
    }

    public void setWillOvernightPrice(int willOvernightPrice) {
        this.willOvernightPrice = willOvernightPrice;
    }

    public int getWillFirstHoursPrice() {
        return willFirstHoursPrice;
    }

    public void setWillFirstHoursPrice(int willFirstHoursPrice) {
        this.willFirstHoursPrice = willFirstHoursPrice;
    }

    public int getWillAdditionalHoursPrice() {
        return willAdditionalHoursPrice;
    }

    public void setWillAdditionalHoursPrice(int willAdditionalHoursPrice) {
        this.willAdditionalHoursPrice = willAdditionalHoursPrice;
    }

    public int getWillOneDayPrice() {
        return willOneDayPrice;
    }

    public void setWillOneDayPrice(int willOneDayPrice) {
        this.willOneDayPrice = willOneDayPrice;
    }
}
