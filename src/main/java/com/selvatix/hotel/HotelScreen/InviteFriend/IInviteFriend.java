/*
 * Declares the package-private presenter call that loads invite-friend info using a context.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend;

import android.content.Context;

interface IInviteFriend {

    void newFindInviteFriendInfo(Context context);
}
