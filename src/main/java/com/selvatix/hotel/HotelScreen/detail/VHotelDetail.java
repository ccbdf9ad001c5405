/*
 * Declares what the hotel detail screen must provide: its setup steps, its user actions, and the
 * callbacks PHotelDetail calls with request results.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.graphics.drawable.GradientDrawable;

import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserStampForm;

interface VHotelDetail {
    void initData();
    void addViews();
    void addBackGround();
    void addTextSize();
    void addEvents();
    void addFavorite();
    String findRoomNameImage(long position);
    void setupDataToView();
    void initRemoteConfig();
    void gotoPanoramaActivity();
    void openViewRating();
    void openMap();
    void shareHotel();
    void showStamp();
    void getHotelDetailSuccess(HotelDetailForm hotelDetailForm);
    void findUserStampFormDetail();
    /**
     * PHotelDetail calls this only for an OK response whose body is not null.
     */
    void findUserStampFormDetailSuccess(UserStampForm userStampForm);
    /**
     * Called for any stamp response other than OK or 401. Network failures do not reach it.
     */
    void findUserStampFormDetailFailed();
    void addAnimation();
    /**
     * PHotelDetail passes 1003 when the stamp request returns 401, and 1005 when the detail
     * request does.
     */
    void gotoLogin(int requestCode);
    void showDialogSuspended();
    void gotoReservation(RoomTypeForm roomTypeForm,int capacityMin, boolean isStayRoom);
    void showDialogGuestBooking(RoomTypeForm roomTypeForm,int remainRoom);
    GradientDrawable createDrawableBackGroundReview(String token);
}
