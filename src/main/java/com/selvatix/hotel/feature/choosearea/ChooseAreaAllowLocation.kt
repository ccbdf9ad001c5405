package com.selvatix.hotel.feature.choosearea

import com.selvatix.hotel.App

/** Clears the "don't allow location" flag and opens the hotel list. */
internal class ChooseAreaAllowLocation(private val activity: ChooseAreaActivity) : () -> Unit {
    /**
     * The flag is cleared before navigating, so it is already false when gotoHotelList runs.
     */
    override fun invoke() {
        App.instance.sharedPref.dontAllowLocation = false
        activity.viewModel.gotoHotelList(activity)
    }
}
