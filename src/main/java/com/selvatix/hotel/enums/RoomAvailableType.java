/*
 * Pairs Full and Available with codes 0 and 1.
 */
package com.selvatix.hotel.enums;

public enum RoomAvailableType {
    Full(0), Available(1);

    private int type;

    public int getType() {
        return type;
    }

    RoomAvailableType(int type) {
        this.type = type;
    }

    /**
     * Any code other than 0 or 1 returns Full, so toType(2) gives the code-0 constant.
     */
    public static RoomAvailableType toType(int type) {
        switch (type) {
            case 0:
                return Full;
            case 1:
                return Available;
        }
        return Full;
    }
}
