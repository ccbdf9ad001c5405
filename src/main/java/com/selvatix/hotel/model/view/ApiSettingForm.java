/*
 * Exposes read-only payment and display settings: per-channel minimum amounts, a general minimum,
 * a cap on how many hotels to display, and flags for which payment options to show. The class
 * itself assigns no field, so an instance created with new holds 0 and false throughout.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class ApiSettingForm {
    private int momoMinMoney;
    private int payooMinMoney;
    private boolean displayPayAtHotel;
    private int minMoney;
    private int maxDisplayHotel;
    private boolean displayOnepayCredit;
    private boolean displayOnepayDebit;
    private boolean displayMomo;
    private boolean displayCredit;
    private boolean displayDebit;
    private boolean displayPayooStore;

    public int getMomoMinMoney() {
        return momoMinMoney;
    }

    public int getPayooMinMoney() {
        return payooMinMoney;
    }

    public boolean isDisplayPayAtHotel() {
        return displayPayAtHotel;
    }

    public int getMinMoney() {
        return minMoney;
    }

    /**
     * Read-only int; this class places no bound on it, so 0 or a negative value comes through as
     * stored.
     */
    public int getMaxDisplayHotel() {
        return maxDisplayHotel;
    }

    public boolean isDisplayOnepayCredit() {
        return displayOnepayCredit;
    }

    public boolean isDisplayOnepayDebit() {
        return displayOnepayDebit;
    }

    public boolean isDisplayMomo() {
        return displayMomo;
    }

    public boolean isDisplayCredit() {
        return displayCredit;
    }

    public boolean isDisplayDebit() {
        return displayDebit;
    }

    public boolean isDisplayPayooStore() {
        return displayPayooStore;
    }
}
