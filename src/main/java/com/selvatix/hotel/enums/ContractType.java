/*
 * Pairs each contract state with a numeric code from 1 to 6 and turns codes back into constants
 * with toType.
 */
package com.selvatix.hotel.enums;

public enum ContractType {
    WAITING(1) /*審査中*/,
    GENERAL(2) /*一般*/,
    CONTRACT(3) /*契約中*/,
    TRIAL(4) /*体験中*/,
    TERMINAL(5) /*解約*/,
    SUSPEND(6) /*休止中*/;
    private int type;

    public int getType() {
        return type;
    }

    ContractType(int type) {
        this.type = type;
    }

    /**
     * Codes outside 1 to 6 map to GENERAL rather than to the first constant, so toType(0) returns
     * the constant whose code is 2.
     */
    public static ContractType toType(int type) {
        switch (type) {
            case 1:
                return WAITING;
            case 2:
                return GENERAL;
            case 3:
                return CONTRACT;
            case 4:
                return TRIAL;
            case 5:
                return TERMINAL;
            case 6:
                return SUSPEND;

            default:
                return GENERAL;
        }
    }
}
