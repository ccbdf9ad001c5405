/*
 * Declares the hotel detail screen's two server requests, for the hotel detail and the user stamp
 * form, each driven by a parameter map.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.content.Context;

import java.util.Map;

public interface IHotelDetail {
    void getHotelDetail(Context context, Map<String, Object> params);
    void findUserStampFormDetail(Context context, Map<String, Object> params);
}
