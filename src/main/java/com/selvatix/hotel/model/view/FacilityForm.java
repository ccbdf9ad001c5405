package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class FacilityForm implements java.io.Serializable {
    private String imageKey;
    private String nameEn;
    private String name;

    public String getImageKey() {
        return imageKey;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getName() {
        return name;
    }
}
