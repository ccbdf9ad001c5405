package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class BannerForm {
    private int sn;
    private String targetInfo;

    public int getSn() {
        return sn;
    }

    public String getTargetInfo() {
        return targetInfo;
    }
}
