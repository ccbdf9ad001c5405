package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserAreaFavoriteForm {
    private String districtName;
    private String provinceName;
    private int districtSn;
    private int provinceSn;

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getDistrictSn() {
        return districtSn;
    }

    public int getProvinceSn() {
        return provinceSn;
    }
}
