package com.selvatix.hotel.activities.hotellist

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : BaseActivity<HotelListViewModel>() {

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen from another logs the view again.
        viewModel.logViewHotelList()
    }

    // Back press first closes any open filter or sort bottom sheet.
    override fun onBackPressed() {
        val showFilterBottomSheet = viewModel.showFilterBottomSheet.value
        val showSortBottomSheet = viewModel.showSortBottomSheet.value

        if (showFilterBottomSheet || showSortBottomSheet) {
            // Both sheets are hidden at once, whichever was open.
            viewModel.showFilterBottomSheet(false)
            viewModel.showSortBottomSheet(false)
        } else {
            super.onBackPressed()
        }
    }
}
