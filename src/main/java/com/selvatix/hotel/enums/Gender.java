/*
 * Pairs MF, Male and Female with codes 0, 1 and 2.
 */
package com.selvatix.hotel.enums;

public enum Gender {
    MF(0), Male(1), Female(2);
    private int type;

    public int getType() {
        return type;
    }

    Gender(int type) {
        this.type = type;
    }

    /**
     * Any code except 1 or 2 returns MF, so toType(7) gives the code-0 constant.
     */
    public static Gender toType(int type) {
        switch (type) {
            case 1:
                return Male;
            case 2:
                return Female;
        }
        return MF;
    }
}
