/*
 * View callback that PMain calls with the conversions it sent, once the server answers with the OK
 * status.
 */
package com.selvatix.hotel.HotelScreen.Main;

import com.selvatix.hotel.model.request.ConversionDto;

import java.util.List;

public interface VMain {

    void updateConversionSuccess(List<ConversionDto> conversionDtos);
}
