/*
 * Lets Dagger inject JoyXuBottomSheetViewModel, which needs no dependencies and is built anew per
 * request.
 */
package com.selvatix.hotel.hilt

import com.selvatix.hotel.activities.reservation.joyxubottomsheet.JoyXuBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class ReservationModule {

    @Provides
    fun provideJoyXuBottomSheetViewModel() : JoyXuBottomSheetViewModel {
        return JoyXuBottomSheetViewModel()
    }
}
