/*
 * Callback through which the splash presenter reports conversions that the server answered with
 * OK.
 */
package com.selvatix.hotel.HotelScreen.Splash;

import com.selvatix.hotel.model.request.ConversionDto;

import java.util.List;

public interface VSplash {
    void updateConversionSuccess(List<ConversionDto> conversionDtoList);
}
