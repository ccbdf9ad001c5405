/*
 * Pairs discount kinds with codes 1 to 4 in an order that differs from the declaration order, so
 * ordinal() and getType() disagree; for example, Percent has ordinal 1 but code 2.
 */
package com.selvatix.hotel.enums;

public enum DiscountType {
    AdditionHours(4), // 延長
    Percent(2), // %
    Price(1), // 金額
    Gift(3); // プレゼント

    private int type;

    public int getType() {
        return type;
    }

    DiscountType(int type) {
        this.type = type;
    }

    /**
     * Codes other than 1, 2, 3 and 4 fall back to Percent.
     */
    public static DiscountType toType(int type) {
        switch (type) {
            case 2:
                return Percent;
            case 1:
                return Price;
            case 3:
                return Gift;
            case 4:
                return AdditionHours;
        }
        return Percent;
    }
}
