/*
 * Pairs OK, Unauthorized and ERROR with the stored codes 200, 401 and -1.
 */
package com.selvatix.hotel.enums;

public enum ResponseCodeType {
    OK(200), Unauthorized(401), ERROR(-1);
    private int type;

    public int getType() {
        return type;
    }

    ResponseCodeType(int type) {
        this.type = type;
    }

    /**
     * Only the values 1 and 2 are recognized here; every other value, including 200 and 401,
     * returns ERROR.
     */
    public static ResponseCodeType toType(int type) {
        switch (type) {
            case 1:
                return OK;
            case 2:
                return Unauthorized;
        }
        return ERROR;
    }
}
