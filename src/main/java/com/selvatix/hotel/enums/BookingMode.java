/*
 * Lists the four booking modes as plain constants with no numeric codes.
 */
package com.selvatix.hotel.enums;

public enum BookingMode {
    HOURLY, OVERNIGHT, DAILY, RIGHT_NOW;
}
