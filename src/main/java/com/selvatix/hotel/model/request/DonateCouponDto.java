/*
 * Plain mutable holder for two int identifiers and a target code string. The ints default to 0 and
 * targetCode to null, and nothing here checks that they were set before use.
 */
package com.selvatix.hotel.model.request;

public class DonateCouponDto {
    private int appUserSn;
    private int promotionSn;
    private String targetCode;

    public int getAppUserSn() {
        return appUserSn;
    }

    public void setAppUserSn(int appUserSn) {
        this.appUserSn = appUserSn;
    }

    public int getPromotionSn() {
        return promotionSn;
    }

    public void setPromotionSn(int promotionSn) {
        this.promotionSn = promotionSn;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }
}
