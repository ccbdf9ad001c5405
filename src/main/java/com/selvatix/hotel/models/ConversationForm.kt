/*
 * Holds one message: its text content, a date-time string and an integer type code.
 */
package com.selvatix.hotel.models

class ConversationForm(var content: String, var dateTime: String, var type: Int)
