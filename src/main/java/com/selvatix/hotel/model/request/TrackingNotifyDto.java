/*
 * Wraps a list of ConversionDto entries. The list starts empty rather than null, but
 * setConversionDtoList can replace it with any list, null included.
 */
package com.selvatix.hotel.model.request;

import java.util.ArrayList;
import java.util.List;

public class TrackingNotifyDto  {
    private List<ConversionDto> conversionDtoList = new ArrayList<>();

    public  TrackingNotifyDto(){}

    public List<ConversionDto> getConversionDtoList() {
        return conversionDtoList;
    }

    public void setConversionDtoList(List<ConversionDto> conversionDtoList) {
        this.conversionDtoList = conversionDtoList;
    }
}
