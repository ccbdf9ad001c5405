/*
 * Bottom sheet that lets the user pick a gender from a list passed in by the caller, shown through
 * a shared select view under a gender title. A tap first runs the select view listener's own
 * handling, then passes the item and its position to the optional onItemClick callback.
 */
package com.selvatix.hotel.utils.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetSelectBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.views.BottomSheetSelectView

class GenderBottomSheet(
    context: Context,
    val lstGender: List<SelectForm>,
    val onItemClick: ((item: SelectForm, pos: Int) -> Unit)? = null
) : BaseBottomSheetDialog<BottomSheetSelectBinding>(context) {
    override fun inflating(): (LayoutInflater) -> BottomSheetSelectBinding {
        return BottomSheetSelectBinding::inflate
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        with(binding) {
            sfSelect.run {
                setTitleView(context.getString(R.string.gender))
                // Passes a mutable copy, so the caller's list itself is not handed to the view.
                fillDataView(lstGender.toMutableList())
                setListener(object :
                    BottomSheetSelectView.BottomSheetSelectViewListener(this@GenderBottomSheet) {
                    override fun onItemClickView(item: SelectForm, pos: Int) {
                        // The base listener, built with this sheet, runs first; onItemClick is
                        // skipped when it is null.
                        super.onItemClickView(item, pos)
                        onItemClick?.invoke(item, pos)
                    }

                })
            }
        }
    }

    override fun addEvens() {

    }
}
