package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class CouponIssuedForm {
    private UseConditionForm useConditionForm;
    private int discount;
    private int discountType;
    private int promotionSn;
    private int used;
    private int sn;
    private int canUse;
    private String couponMemo;
    private int maxDiscount;
    private String start;
    private String end;
    private int cineDiscount;
    private String promotionName;
    private int type;
    private String idx;

    public UseConditionForm getUseConditionForm() {
        return useConditionForm;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getPromotionSn() {
        return promotionSn;
    }

    public int getUsed() {
        return used;
    }

    public int getSn() {
        return sn;
    }

    public int getCanUse() {
        return canUse;
    }

    public String getCouponMemo() {
        return couponMemo;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getCineDiscount() {
        return cineDiscount;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public int getType() {
        return type;
    }

    public String getIdx() {
        return idx;
    }
}
