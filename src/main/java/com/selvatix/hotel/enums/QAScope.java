/*
 * Pairs Public and Private with codes 1 and 2.
 */
package com.selvatix.hotel.enums;

public enum QAScope {
    Public(1), Private(2);

    private int type;

    public int getType() {
        return type;
    }

    QAScope(int type) {
        this.type = type;
    }

    /**
     * Any other code, including 0 and negatives, returns Public.
     */
    public static QAScope toType(int type) {
        switch (type) {
            case 1:
                return Public;
            case 2:
                return Private;

            default:
                return Public;
        }
    }
}
