/*
 * Numbers three kinds of paged hotel-list loading with codes 1 to 3 and turns codes back into
 * constants.
 */
package com.selvatix.hotel.enums;

public enum EndlessRecyclerViewType {
    FINDLIMITNEARBYHOTELLIST(1),
    FINDLIMITHOTELLISTINTFILTER(2),
    FINDLIMITHOTELINCOLECTION(3);
    private int type;

    public int getType() {
        return type;
    }

    EndlessRecyclerViewType(int type) {
        this.type = type;
    }

    /**
     * Codes other than 1, 2 and 3 return FINDLIMITNEARBYHOTELLIST, the same result as code 1.
     */
    public static EndlessRecyclerViewType toType(int type) {
        switch (type) {
            case 1:
                return FINDLIMITNEARBYHOTELLIST;
            case 2:
                return FINDLIMITHOTELLISTINTFILTER;
            case 3:
                return FINDLIMITHOTELINCOLECTION;
            default:
                return FINDLIMITNEARBYHOTELLIST;
        }
    }
}
