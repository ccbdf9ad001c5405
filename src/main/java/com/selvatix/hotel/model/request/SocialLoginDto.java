/*
 * Gathers a social login request through setters only: user id, province name, social token, a
 * cache flag and the viaApp code.
 */
package com.selvatix.hotel.model.request;

/**
 * Old API form, with the fields its callers read and write.
 */
public class SocialLoginDto {
    private String mobileUserId;
    private String provinceName;
    private String socialToken;
    /**
     * Stays false until setCache is called.
     */
    private boolean cache;
    private int viaApp;

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setViaApp(int viaApp) {
        this.viaApp = viaApp;
    }
}
