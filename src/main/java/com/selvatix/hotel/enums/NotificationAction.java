/*
 * Holds string keys for three notification kinds and int codes 0 to 2 for the delete, new and
 * update actions, all as plain constants.
 */
package com.selvatix.hotel.enums;

public class NotificationAction {
	public static final String NOTIFICATION_NEW_COUPON = "notification_new_coupon";
    public static final String NOTIFICATION_BIRTHDAY_7_DAYS = "notification_birthday_7_days";
    public static final String NOTIFICATION_BIRTHDAY_COUPON_ISSUED = "notification_birthday_coupon_issued";
	
	public static final int ACTION_DELETE = 0;
	public static final int ACTION_NEW = 1;
	public static final int ACTION_UPDATE = 2;
}
