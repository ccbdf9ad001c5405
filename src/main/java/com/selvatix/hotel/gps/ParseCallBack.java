/*
 * Callback that receives a route polyline and two points once ParserTask finishes parsing.
 */
package com.selvatix.hotel.gps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

public interface ParseCallBack {
    void onFinishedParser(PolylineOptions lineOptions, LatLng destination, LatLng latLng);
}
