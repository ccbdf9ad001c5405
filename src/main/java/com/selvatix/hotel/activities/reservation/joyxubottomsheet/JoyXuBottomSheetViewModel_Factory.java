/*
 * Creates JoyXuBottomSheetViewModel objects through a no-argument constructor. create always
 * returns one shared factory, while get and newInstance build a new view model on every call.
 */
package com.selvatix.hotel.activities.reservation.joyxubottomsheet;

import dagger.internal.Factory;

public final class JoyXuBottomSheetViewModel_Factory implements Factory<JoyXuBottomSheetViewModel> {
  @Override
  public JoyXuBottomSheetViewModel get() {
    return newInstance();
  }

  public static JoyXuBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoyXuBottomSheetViewModel newInstance() {
    return new JoyXuBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final JoyXuBottomSheetViewModel_Factory INSTANCE = new JoyXuBottomSheetViewModel_Factory();
  }
}
