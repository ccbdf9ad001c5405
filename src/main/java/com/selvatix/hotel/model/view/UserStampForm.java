/*
 * Carries a user's stamp figures for the old screens through nine fields with plain getters: three
 * booking-type flags, the locked and active stamp counts, and the redeem count, value, type and
 * maximum.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserStampForm {
    /**
     * Each flag is independent of the others and of the counts below; the getters return the
     * stored values without checking them against one another.
     */
    private boolean redeemHourly;
    private boolean redeemOvernight;
    private boolean redeemDaily;
    private int numStampLocked;
    private int numStampActive;
    private int numToRedeem;
    private int redeemValue;
    private int redeemType;
    private int maxRedeem;

    public boolean isRedeemHourly() {
        return redeemHourly;
    }

    public boolean isRedeemOvernight() {
        return redeemOvernight;
    }

    public boolean isRedeemDaily() {
        return redeemDaily;
    }

    public int getNumStampLocked() {
        return numStampLocked;
    }

    public int getNumStampActive() {
        return numStampActive;
    }

    public int getNumToRedeem() {
        return numToRedeem;
    }

    public int getRedeemValue() {
        return redeemValue;
    }

    public int getRedeemType() {
        return redeemType;
    }

    public int getMaxRedeem() {
        return maxRedeem;
    }
}
