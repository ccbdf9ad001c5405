/*
 * Presenter contract for the main screen's notification tracking: report a batch of conversions or
 * a single notification view, each with a Context.
 */
package com.selvatix.hotel.HotelScreen.Main;

import android.content.Context;

import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;

public interface IMain {
    public void updateConversionNotification(Context context, TrackingNotifyDto trackingNotifyDto);
    public void updateViewNotification(Context context, ConversionDto conversionDto);

}
