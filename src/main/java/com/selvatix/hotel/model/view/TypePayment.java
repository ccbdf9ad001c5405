/*
 * Bean for one payment option: a display name, an int image value, a type string, and flags for
 * promotion and for whether to display it.
 */
package com.selvatix.hotel.model.view;

public class TypePayment {
    private String namePayment;
    /**
     * Capitalized field name, so the constructors and setter assign it without this, relying on
     * the lowercase parameter name differing only in case.
     */
    private int ImagePayment;
    private String type;
    private boolean promotion;
    private boolean displayPay;

    /**
     * Leaves promotion at its default of false.
     */
    public TypePayment(String namePayment, int imagePayment, String type, boolean displayPay) {
        this.namePayment = namePayment;
        ImagePayment = imagePayment;
        this.type = type;
        this.displayPay = displayPay;
    }

    /**
     * displayPay comes before promotion here; both are boolean, so swapped arguments still
     * compile.
     */
    public TypePayment(String namePayment, int imagePayment, String type,boolean displayPay, boolean promotion) {
        this.namePayment = namePayment;
        ImagePayment = imagePayment;
        this.type = type;
        this.displayPay = displayPay;
        this.promotion = promotion;
    }

    public String getNamePayment() {
        return namePayment;
    }

    public void setNamePayment(String namePayment) {
        this.namePayment = namePayment;
    }

    public int getImagePayment() {
        return ImagePayment;
    }

    public void setImagePayment(int imagePayment) {
        ImagePayment = imagePayment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public boolean isDisplayPay() {
        return displayPay;
    }

    public void setDisplayPay(boolean displayPay) {
        this.displayPay = displayPay;
    }
}
