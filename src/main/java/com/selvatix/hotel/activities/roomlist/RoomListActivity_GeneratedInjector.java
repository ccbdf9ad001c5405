/*
 * Declares one method that injects dependencies into an already created RoomListActivity.
 */
package com.selvatix.hotel.activities.roomlist;

public interface RoomListActivity_GeneratedInjector {
  void injectRoomListActivity(RoomListActivity roomListActivity);
}
