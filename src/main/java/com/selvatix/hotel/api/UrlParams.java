package com.selvatix.hotel.api;

/**
 * The old screens' server address: the host of the app's API, to which they append their
 * "/hotelapi/..." paths.
 */
public class UrlParams {
    public static final String MAIN_URL = "https://booking-api.example";
}
