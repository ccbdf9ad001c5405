/*
 * Shows hotel collections in a bottom sheet, grouped under headings by display category. fillData
 * sorts the given collections into four group lists. It wraps each non-empty group with its label
 * in lstMoreHotelCollection and passes that list to HotelCollectionMoreAdapter. initData sizes the
 * container, attaches the adapter and closes the sheet when the adapter reports a tap. show opens
 * the sheet fully expanded.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetMoreHotelCollectionBinding
import com.selvatix.hotel.models.form.MoreHotelCollectionForm
import com.selvatix.hotel.utils.views.adapters.HotelCollectionMoreAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MoreHotelCollectionBottomSheetDialog(mContext: Context) :
    BaseBottomSheetDialog<BottomSheetMoreHotelCollectionBinding>(
        mContext, false, false, R.style.DialogNoFloatingTheme
    ) {
    /**
     * Holds one entry per non-empty group and is the list the adapter receives. fillData clears
     * and refills it on each call.
     */
    private val lstMoreHotelCollection by lazy {
        mutableListOf<MoreHotelCollectionForm>()
    }

    private val adapterMoreGroup by lazy {
        HotelCollectionMoreAdapter()
    }

    private val lstLocation by lazy {
        mutableListOf<HotelCollectionForm>()
    }

    private val lstBookingType by lazy {
        mutableListOf<HotelCollectionForm>()
    }

    private val lstGo2JoySpecial by lazy {
        mutableListOf<HotelCollectionForm>()
    }

    private val lstHotelType by lazy {
        mutableListOf<HotelCollectionForm>()
    }

    override fun initData() {
        val lpContainer = binding.lnContainer.layoutParams
        // For example, a screen height of 2000 gives 1600. Integer division truncates, so 1001
        // gives 800.
        lpContainer.height = App.heightScreen * 4 / 5
        binding.rcvMore?.apply {
            setHasFixedSize(true)
            adapter = adapterMoreGroup
        }
        // Passes the groups the list holds at this moment, which is empty if fillData has not run
        // yet. Each later fillData call passes the list to the adapter again.
        adapterMoreGroup.fillData(lstMoreHotelCollection)
        // Whatever the adapter reports is ignored; any callback just closes the sheet.
        adapterMoreGroup.listener = {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With dismissWithAnimation set, dismiss slides the sheet down before closing instead of
        // removing it at once.
        dismissWithAnimation = true
    }

    override fun addEvens() {

    }

    override fun inflating(): (LayoutInflater) -> BottomSheetMoreHotelCollectionBinding {
        return BottomSheetMoreHotelCollectionBinding::inflate
    }

    /**
     * Sorts collections into groups by displayCategory 1 to 4, and drops any other value. Each
     * call rebuilds the groups from the given collections, so null or empty input leaves none.
     */
    fun fillData(lstHotelCollections: MutableList<HotelCollectionForm>?) {
        // Clearing all five lists first means a repeat call replaces the groups instead of adding
        // to the old ones.
        lstLocation.clear()
        lstBookingType.clear()
        lstGo2JoySpecial.clear()
        lstHotelType.clear()
        lstMoreHotelCollection.clear()
        if (lstHotelCollections != null && lstHotelCollections.size > 0) {
            for (collection: HotelCollectionForm in lstHotelCollections) {
                when (collection.displayCategory) {
                    1 -> {
                        lstLocation.add(collection)
                    }
                    2 -> {
                        lstBookingType.add(collection)
                    }
                    3 -> {
                        lstGo2JoySpecial.add(collection)
                    }
                    4 -> {
                        lstHotelType.add(collection)
                    }
                }
            }
        }
        // Groups always appear as location, booking type, category 3, then hotel type, whatever
        // the input order. For example, input with categories 4 then 1 lists location first.
        lstMoreHotelCollection.apply {
            if (lstLocation.size > 0) {
                add(
                    MoreHotelCollectionForm(
                        context.getString(R.string.lbl_location),
                        lstLocation
                    )
                )
            }
            if (lstBookingType.size > 0) {
                add(
                    MoreHotelCollectionForm(
                        context.getString(R.string.lbl_booking_type),
                        lstBookingType
                    )
                )
            }
            if (lstGo2JoySpecial.size > 0) {
                add(
                    MoreHotelCollectionForm(
                        context.getString(R.string.lbl_go2joy_special),
                        lstGo2JoySpecial
                    )
                )
            }
            if (lstHotelType.size > 0) {
                add(
                    MoreHotelCollectionForm(
                        context.getString(R.string.lbl_hotel_type),
                        lstHotelType
                    )
                )
            }
        }
        adapterMoreGroup.fillData(lstMoreHotelCollection)
    }

    override fun show() {
        super.show()
        // Starting expanded with skipCollapsed set means dragging down hides the sheet instead of
        // stopping at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
