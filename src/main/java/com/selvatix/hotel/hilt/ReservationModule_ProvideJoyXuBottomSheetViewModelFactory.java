/*
 * Supplies JoyXuBottomSheetViewModel to Dagger by calling
 * ReservationModule.provideJoyXuBottomSheetViewModel, which takes no arguments, so the factory
 * holds only the module and no providers.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.activities.reservation.joyxubottomsheet.JoyXuBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationModule_ProvideJoyXuBottomSheetViewModelFactory implements Factory<JoyXuBottomSheetViewModel> {
  private final ReservationModule module;

  public ReservationModule_ProvideJoyXuBottomSheetViewModelFactory(ReservationModule module) {
    this.module = module;
  }

  @Override
  public JoyXuBottomSheetViewModel get() {
    return provideJoyXuBottomSheetViewModel(module);
  }

  public static ReservationModule_ProvideJoyXuBottomSheetViewModelFactory create(
      ReservationModule module) {
    return new ReservationModule_ProvideJoyXuBottomSheetViewModelFactory(module);
  }

  public static JoyXuBottomSheetViewModel provideJoyXuBottomSheetViewModel(ReservationModule instance) {
    // A null result from the module method triggers a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJoyXuBottomSheetViewModel());
  }
}
