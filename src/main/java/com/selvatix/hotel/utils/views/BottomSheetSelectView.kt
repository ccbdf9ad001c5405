/*
 * Shows an optional title above a RecyclerView list of SelectForm items and passes item taps on to
 * a replaceable listener. The title text and visibility come from XML attributes at construction.
 * fillDataView hands the rows and the multi-select flag to the adapter, and each tap goes from the
 * adapter to onClick. The default listener only dismisses the BottomSheetDialog it was built with.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutBottomSheetSelectViewBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.views.adapters.SelectViewAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutBottomSheetSelectViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val selectViewAdapter: SelectViewAdapter by lazy {
        SelectViewAdapter(false)
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BottomSheetSelectFilter, 0, 0
        ).apply {
            // TypedArray.getString returns null when selectTitle is not set, which leaves the
            // title blank.
            binding.tvTitle?.text = getString(R.styleable.BottomSheetSelectFilter_selectTitle)

            // The title is shown unless showSelectTitle is set to false.
            binding.tvTitle.visibility = if (
                getBoolean(R.styleable.BottomSheetSelectFilter_showSelectTitle, true)
            ) View.VISIBLE else View.GONE
            recycle()
        }

        binding.rcvSortFilter?.apply {
            setHasFixedSize(true)
            adapter = selectViewAdapter
        }

        selectViewAdapter.apply {
            // onClick is read when a tap happens, not when this lambda is registered, so a
            // listener assigned after construction still receives taps.
            setListener { item, pos ->
                onClick?.onItemClickView(item, pos)
            }
        }
    }

    fun fillDataView(
        lstData: MutableList<SelectForm>,
        isMultiSelect: Boolean = false,
        isReloadIndex: Boolean = false,
    ) {
        selectViewAdapter.apply {
            fillData(lstData, isMultiSelect)
        }
    }

    fun setTitleView(title: String = "") {
        binding.tvTitle?.text = title
    }

    var onClick: BottomSheetSelectViewListener? = null

    fun setListener(listener: BottomSheetSelectViewListener) {
        this.onClick = listener
    }

    // Default handling closes the hosting dialog, if any
    open class BottomSheetSelectViewListener(val dialog: BottomSheetDialog? = null) {
        /**
         * An override that does not call super skips the dismiss, so the dialog stays open.
         */
        open fun onItemClickView(item: SelectForm, pos: Int) {
            dialog?.dismiss()
        }
    }
}
