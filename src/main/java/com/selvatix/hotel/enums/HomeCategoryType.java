/*
 * Pairs six category constants with codes 1 to 6 and turns codes back into constants with toType.
 */
package com.selvatix.hotel.enums;

public enum HomeCategoryType {
    Notice(1), Banner(2), ChooseArea(3), HotelCollection(4), VoucherCode(5), AboutUs(6);
    private int type;

    public int getType() {
        return type;
    }

    HomeCategoryType(int type) {
        this.type = type;
    }

    /**
     * Unknown codes fall back to HotelCollection (code 4) rather than the first constant, so
     * toType(0) returns HotelCollection.
     */
    public static HomeCategoryType toType(int type) {
        switch (type) {
            case 1:
                return Notice;
            case 2:
                return Banner;
            case 3:
                return ChooseArea;
            case 4:
                return HotelCollection;
            case 5:
                return VoucherCode;
            case 6:
                return AboutUs;
            default:
                return HotelCollection;
        }
    }
}
