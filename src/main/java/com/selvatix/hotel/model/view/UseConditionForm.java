/*
 * Holds the conditions of a discount: a minimum money amount, a discount value and type code, a
 * payment method string, an after-discount flag and a cap. It only stores these values, and
 * nothing in it computes a discount from them.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UseConditionForm implements java.io.Serializable {
    private int minMoney;
    private int discount;
    private String paymentMethod;
    private int discountType;
    private boolean afterDiscount;
    private int maxDiscount;

    public int getMinMoney() {
        return minMoney;
    }

    public int getDiscount() {
        return discount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getDiscountType() {
        return discountType;
    }

    public boolean isAfterDiscount() {
        return afterDiscount;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }
}
