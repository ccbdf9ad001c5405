/*
 * Pairs LOVEHOTEL and TRAVELHOTEL with sort codes 1 and 2.
 */
package com.selvatix.hotel.enums;

public enum StyteSortType {
    LOVEHOTEL(1),
    TRAVELHOTEL(2);

    private int type;

    StyteSortType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Any code other than 2 returns LOVEHOTEL, including 0 and negatives.
     */
    public static StyteSortType toType(int type) {
        switch (type) {
            case 1:
                return LOVEHOTEL;
            case 2:
                return TRAVELHOTEL;
            default:
                return LOVEHOTEL;
        }
    }
}
