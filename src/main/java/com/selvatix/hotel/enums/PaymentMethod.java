/*
 * Maps payment codes to constants. The codes are not contiguous, so each constant stores its code
 * explicitly and toType switches on the exact values.
 */
package com.selvatix.hotel.enums;

//0: At hotel, 3:momo, 10: Zalo Pay Credit, 11: Zalo Pay Debit Card, 12: Zalo Wallet
//20:payoo store 21:payooSdk, 150: Onepage credit, 151: OnePay debit
public enum PaymentMethod {
    AtHotel(0), ZaloCredit(10), ZaloDebit(11), OnePageCredit(150), OnePayDebit(151), ZaloWallet(12), PayooStore(20), PayooSdk(21), Momo(3);

    private int type;

    public int getType() {
        return type;
    }

    PaymentMethod(int type) {
        this.type = type;
    }

    /**
     * Any unlisted code, such as 1 or 152, returns AtHotel. So toType(152).getType() gives 0, and
     * an unknown method is read as the code-0 one.
     */
    public static PaymentMethod toType(int type) {
        switch (type) {
            case 0:
                return AtHotel;
            case 10:
                return ZaloCredit;
            case 11:
                return ZaloDebit;
            case 12:
                return ZaloWallet;
            case 150:
                return OnePageCredit;
            case 151:
                return OnePayDebit;
            case 20:
                return PayooStore;
            case 21:
                return PayooSdk;
            case 3:
                return Momo;

            default:
                return AtHotel;
        }
    }
}
