package com.selvatix.hotel.model.view;

import com.selvatix.hotel.enums.DiscountType;

/**
 * Old API form: a hotel's largest promotion, from the home page's map of max discounts.
 */
public class PromotionInfoForm {
    private String promotionSn;
    private int discountType;
    private int discount;
    private int maxDiscount;

    public String getPromotionSn() {
        return promotionSn;
    }

    /** The amount taken off a price: a percent of it (at most maxDiscount when set) or a fixed amount. */
    public int discountOf(int price) {
        if (price <= 0) return 0;
        if (DiscountType.toType(discountType) != DiscountType.Percent) return discount;
        int amount = price * discount / 100;
        return maxDiscount > 0 ? Math.min(amount, maxDiscount) : amount;
    }
}
