/*
 * Names the two point screens; JoyXuViewModel uses JoyXuList's name as its start destination.
 */
package com.selvatix.hotel.feature.joyxu

enum class JoyXuScreenEnum {
  JoyXuList,
  JoyXuPending;
}
