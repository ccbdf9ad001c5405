/*
 * Declares the two tracking calls the splash presenter makes: sending conversion notifications and
 * sending a view notification for one conversion.
 */
package com.selvatix.hotel.HotelScreen.Splash;

import android.content.Context;

import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;

public interface ISplash {
    void updateConversionNotification(Context context, TrackingNotifyDto trackingNotifyDto);
    void updateViewNotification(Context context, ConversionDto conversionDto);
}
