package com.selvatix.hotel.enums;

/**
 * The old API's result codes. 1 is success, as the screens that compare getResult() with 1 show;
 * the failure codes follow in the order the screens check them.
 */
public enum Result {
    OK(1), Error(2), Expired(3), UsedAlready(4);
    private int type;

    Result(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
