/*
 * Shows the hotel's spoken languages as a flex row list. Each bind gives the RecyclerView a fresh
 * FlexboxLayoutManager and a new SupportLanguageAdapter built from the form's languageSpokenList.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ElementHotelDetailSupportLanguageBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class ViewSupportLanguageLayout(val binding: ElementHotelDetailSupportLanguageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(hotelDetailForm: HotelDetailForm) {
        // ROW direction lays the language items out horizontally, in order.
        val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
            this.flexDirection = FlexDirection.ROW
        }
        binding.rcvLanguageSpoken.apply {
            this.layoutManager = layoutManager
            // The list is handed over as-is; a new adapter replaces any from an earlier bind.
            val languageSpokenAdapter =
                SupportLanguageAdapter(
                    context,
                    hotelDetailForm.languageSpokenList
                )
            adapter = languageSpokenAdapter
        }
    }
}
