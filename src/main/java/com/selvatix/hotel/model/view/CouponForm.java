package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class CouponForm {
    private int discount;
    private int discountType;
    private int numOfDonate;

    public int getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getNumOfDonate() {
        return numOfDonate;
    }
}
