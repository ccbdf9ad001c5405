/*
 * View contract for the see-more invite screen: view setup, event wiring and a hook to read data
 * from another screen.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend.View;

public interface VSeeMoreInviteFriend {

    void addEvents();
    void addViews();
    void getDataOtherScreen();
}
