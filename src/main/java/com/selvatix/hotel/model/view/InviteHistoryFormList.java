package com.selvatix.hotel.model.view;

/**
 * Holds a single set of scalar fields, not a collection of records.
 */
public class InviteHistoryFormList {
    private int inviteFriendSn;
    private int inviteeAmount;
    private String inviteeNickName;
    private int inviteeUserSn;
    private int inviterAmount;
    private int inviterUserSn;
    private String lastUpdate;
    private int sn;

    /**
     * Every int starts at 0 and both strings start at "". The getters therefore return no null
     * until a setter stores one. A stored 0 cannot be told apart from a value that was never set.
     */
    public InviteHistoryFormList() {
        inviteFriendSn = 0;
        inviteeAmount = 0;
        inviteeNickName = "";
        inviteeUserSn = 0;
        inviterAmount = 0;
        inviterUserSn = 0;
        lastUpdate = "";
        sn = 0;
    }

    /**
     * @return The inviteFriendSn
     */
    public int getInviteFriendSn() {
        return inviteFriendSn;
    }

    /**
     * @param inviteFriendSn The inviteFriendSn
     */
    public void setInviteFriendSn(int inviteFriendSn) {
        this.inviteFriendSn = inviteFriendSn;
    }

    /**
     * @return The inviteeAmount
     */
    public int getInviteeAmount() {
        return inviteeAmount;
    }

    /**
     * @param inviteeAmount The inviteeAmount
     */
    public void setInviteeAmount(int inviteeAmount) {
        this.inviteeAmount = inviteeAmount;
    }

    /**
     * @return The inviteeNickName
     */
    public String getInviteeNickName() {
        return inviteeNickName;
    }

    /**
     * @param inviteeNickName The inviteeNickName
     */
    public void setInviteeNickName(String inviteeNickName) {
        this.inviteeNickName = inviteeNickName;
    }

    /**
     * @return The inviteeUserSn
     */
    public int getInviteeUserSn() {
        return inviteeUserSn;
    }

    /**
     * @param inviteeUserSn The inviteeUserSn
     */
    public void setInviteeUserSn(int inviteeUserSn) {
        this.inviteeUserSn = inviteeUserSn;
    }

    /**
     * @return The inviterAmount
     */
    public int getInviterAmount() {
        return inviterAmount;
    }

    /**
     * @param inviterAmount The inviterAmount
     */
    public void setInviterAmount(int inviterAmount) {
        this.inviterAmount = inviterAmount;
    }

    /**
     * @return The inviterUserSn
     */
    public int getInviterUserSn() {
        return inviterUserSn;
    }

    /**
     * @param inviterUserSn The inviterUserSn
     */
    public void setInviterUserSn(int inviterUserSn) {
        this.inviterUserSn = inviterUserSn;
    }

    /**
     * @return The lastUpdate
     */
    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * @param lastUpdate The lastUpdate
     */
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * @return The sn
     */
    public int getSn() {
        return sn;
    }

    /**
     * @param sn The sn
     */
    public void setSn(int sn) {
        this.sn = sn;
    }
}
