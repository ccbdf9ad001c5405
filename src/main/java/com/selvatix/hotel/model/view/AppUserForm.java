package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class AppUserForm {
    private int mileageAmount;
    private int language;
    private int type;

    public int getMileageAmount() {
        return mileageAmount;
    }

    public int getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }
}
