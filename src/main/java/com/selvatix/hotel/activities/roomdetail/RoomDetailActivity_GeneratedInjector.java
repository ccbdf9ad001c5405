/*
 * Declares the single method that injects dependencies into a RoomDetailActivity.
 */
package com.selvatix.hotel.activities.roomdetail;

public interface RoomDetailActivity_GeneratedInjector {
  void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);
}
