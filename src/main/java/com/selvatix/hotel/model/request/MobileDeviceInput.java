/*
 * Collects a mobile user's device details through setters: the user id, language and OS codes, app
 * version, phone model and OS version. The class has no getters.
 */
package com.selvatix.hotel.model.request;

/**
 * Old API form, with the fields its callers read and write.
 */
public class MobileDeviceInput {
    private String mobileUserId;
    /**
     * Language and OS are integer codes; their meanings are not defined in this class.
     */
    private int language;
    private int os;
    private String appVersion;
    private String phoneModel;
    private String osVersion;

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
