/*
 * Holds display strings for a notification entry plus an integer type tag, all mutable.
 */
package com.selvatix.hotel.models

class NotificationForm(var date: String, var title: String, var nameHotel: String, var dateTime: String, var timeAgo: String, var type: Int)
