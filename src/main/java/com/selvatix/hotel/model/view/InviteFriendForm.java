/*
 * Holds invite-a-friend data through getters only: a memo, guideline text in two fields, a member
 * id, a status, an invite history, an inviter amount and a nested SignupForm.
 */
package com.selvatix.hotel.model.view;

import com.selvatix.hotel.model.request.SignupForm;
import java.util.List;

/**
 * Old API form, with the fields its callers read and write.
 */
public class InviteFriendForm {
    private String memo;
    private SignupForm signupForm;
    private String guidelineEn;
    private String guideline;
    private String memberId;
    private int status;
    private List<InviteHistoryFormList> inviteHistoryFormList;
    private int inviterAmount;

    public String getMemo() {
        return memo;
    }

    public SignupForm getSignupForm() {
        return signupForm;
    }

    public String getGuidelineEn() {
        return guidelineEn;
    }

    public String getGuideline() {
        return guideline;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getStatus() {
        return status;
    }

    public List<InviteHistoryFormList> getInviteHistoryFormList() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // form. It is null if never assigned.
        return inviteHistoryFormList;
    }

    public int getInviterAmount() {
        return inviterAmount;
    }
}
