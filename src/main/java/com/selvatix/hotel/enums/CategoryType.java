/*
 * Maps integer category codes 1 to 11 to constants and back: getType returns the code given in
 * each constant's declaration, and toType reverses it.
 */
package com.selvatix.hotel.enums;

public enum CategoryType {
    NEARYOU(1), LASTAREA(2), LOVEHOTEL(3), TRAVELHOTEL(4), SEEALL(5), BANNER(6), CHOOSEPROVINE(7), CHOOSEDISTRICT(8), COLLECTION(9), PROMOTION(10), STAMP(11);
    private int type;

    public int getType() {
        return type;
    }

    CategoryType(int type) {
        this.type = type;
    }

    /**
     * Unknown codes, including 0 and negatives, fall back to NEARYOU. So toType(99) returns
     * NEARYOU, whose getType gives 1, not 99.
     */
    public static CategoryType toType(int type) {
        switch (type) {
            case 1:
                return NEARYOU;
            case 2:
                return LASTAREA;
            case 3:
                return LOVEHOTEL;
            case 4:
                return TRAVELHOTEL;
            case 5:
                return SEEALL;
            case 6:
                return BANNER;
            case 7:
                return CHOOSEPROVINE;
            case 8:
                return CHOOSEDISTRICT;
            case 9:
                return COLLECTION;
            case 10:
                return PROMOTION;
            case 11:
                return STAMP;
            default:
                return NEARYOU;
        }
    }
}
