/*
 * Carries a coupon count, a discount and a content string as a plain mutable bean with no
 * validation.
 */
package com.selvatix.hotel.model.request;

public class SignupForm {

    private int numOfCoupon;
    private int discount;
    private String content;

    public SignupForm(){}

    public int getNumOfCoupon() {
        return numOfCoupon;
    }

    public void setNumOfCoupon(int numOfCoupon) {
        this.numOfCoupon = numOfCoupon;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getContent() {
        // A null content is replaced by an empty string and stored back, so this getter never
        // returns null.
        if (content == null)
            content = "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
