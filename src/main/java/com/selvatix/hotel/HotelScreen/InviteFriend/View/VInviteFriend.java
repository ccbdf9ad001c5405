/*
 * View contract for the invite-friend screen: setup hooks, navigation, success and failure
 * callbacks for loading InviteFriendForm data, share actions, a dynamic link string and an invite
 * total.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend.View;

import com.selvatix.hotel.model.view.InviteFriendForm;

public interface VInviteFriend {

    void addEvents();

    void addViews();

    void gotoListInviteFriend();

    void findInviteFriendInfoSuccess(InviteFriendForm inviteFriendForm);

    void findInviteFriendInfoFailed();

    void gotoSeeMore();

    void handleOnclickInviteFriend();

    void handleEarnNow();

    void handleCloseInviteFriend();

    void share();

    void shareSMS();


    String CreateDynamicLink();

    int getTotalAmountInvite();

    void addTextSize();
}
