/*
 * Lists five share targets as plain constants without numeric codes.
 */
package com.selvatix.hotel.enums;

public enum ShareType {
	SKYPE, VIBER, FACEBOOK, ZALO, SMS;
}
