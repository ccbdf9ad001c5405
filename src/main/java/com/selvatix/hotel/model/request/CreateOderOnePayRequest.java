/*
 * Carries five private strings; the class declares no accessors and no constructor.
 */
package com.selvatix.hotel.model.request;

public class CreateOderOnePayRequest {
    private String againLink;
    private String paymentRequest;
    private String parameters;
    private String secureHash;
    private String title;
}
