/*
 * Shows a bottom sheet of five fixed sort options and reports which one the user taps. initData
 * builds the options, gives a copy to the select view and registers a click handler. That handler
 * stores the tapped position in sortResult, calls the optional callback and then dismisses. The
 * callback takes no arguments, so callers read sortResult from this dialog inside it.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.view.LayoutInflater
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetSortBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.BottomSheetSelectView

class SortBottomSheerDialog(
    private val mContext: Context,
    private val listenerClickItem: (() -> (Unit))?
) : BaseBottomSheetDialog<BottomSheetSortBinding>(
    context = mContext,
    theme = R.style.DialogNoFloatingTheme
) {
    private val lstSortBy = mutableListOf<SelectForm>()
    /**
     * Index into fillListSort's order, from 0 (best match, the preselected option) to 4 (price
     * decreasing); it stays 0 until an item is tapped.
     */
    var sortResult = 0
    /**
     * Set before show; only when true does show send the popup tracking event.
     */
    var isHotelList = false

    override fun inflating(): (LayoutInflater) -> BottomSheetSortBinding = BottomSheetSortBinding::inflate

    override fun initData() {
        this.setDismissWithAnimation(true)
        lstSortBy.addAll(this.fillListSort())
        this.binding.sfNearYou.fillDataView(lstSortBy.toMutableList())
        binding.sfNearYou.setListener(object : BottomSheetSelectView.BottomSheetSelectViewListener(this) {
            override fun onItemClickView(item: SelectForm, pos: Int) {
                super.onItemClickView(item, pos)
                // Remember the chosen sort position before notifying the caller
                sortResult = pos
                // Runs before dismiss, so the dialog is still showing when the callback fires; a
                // null callback skips notification.
                listenerClickItem?.invoke()
                dismiss()
            }
        })
    }

    override fun addEvens() {
        binding.cvBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This order defines what each sortResult index means, so reordering the list changes the
     * values callers receive.
     */
    private fun fillListSort(): MutableList<SelectForm> {
        return mutableListOf<SelectForm>().also {
            it.addAll(
                listOf(
                    SelectForm(name = context.getString(R.string.best_match_sort), isSelected = true),
                    SelectForm(name = context.getString(R.string.distance_sort), isSelected = false),
                    SelectForm(name = context.getString(R.string.rating_srot), isSelected = false),
                    SelectForm(name = context.getString(R.string.price_increase_sort), isSelected = false),
                    SelectForm(name = context.getString(R.string.price_decrease_sort), isSelected = false)
                )
            )
        }
    }

    override fun show() {
        super.show()
        if (isHotelList) {
            TrackUtils.trackEvents(mContext, "P7_15SortPopup")
        }
    }
}
