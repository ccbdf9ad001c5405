/*
 * Declares one presenter call that sends a tracking notification DTO, given an Android context.
 */
package com.selvatix.hotel.HotelScreen.BillingInfomation;

import android.content.Context;

import com.selvatix.hotel.model.request.TrackingNotifyDto;

public interface IBillingInformation {
    void updateConversionNotification(Context context, TrackingNotifyDto conversionDto);
}
