/*
 * Wraps a titled RecyclerView of SelectForm rows into one reusable layout. The title comes from
 * the selectTitle XML attribute, and row clicks pass from the SelectItemViewAdapter through this
 * view to whatever listener the host last set.
 */
package com.selvatix.hotel.utils.views.dialog.dialogfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutBottomSheetSelectViewBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.views.dialog.dialogfilter.adapter.SelectItemViewAdapter

class SelectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: LayoutBottomSheetSelectViewBinding = LayoutBottomSheetSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mSelectViewAdapter: SelectItemViewAdapter by lazy {
        SelectItemViewAdapter()
    }

    private var mOnItemClickListener: ((SelectForm, Int) -> Unit)? = null

    init {
        // Theme attributes are read once at inflation, and the TypedArray is recycled right after
        // the title is read, so it must not be used past that point.
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BottomSheetSelectFilter, 0, 0)

        binding.tvTitle?.text = typeArray.getString(R.styleable.BottomSheetSelectFilter_selectTitle)
        typeArray.recycle()

        binding.rcvSortFilter?.apply {
            setHasFixedSize(true)
            adapter = mSelectViewAdapter
        }

        // This lambda is registered only once but reads mOnItemClickListener at click time, so a
        // listener set later through setOnItemClickListener still gets clicks, and a null one
        // drops them.
        mSelectViewAdapter.setOnItemListener { selectedAddressForm, position ->
            mOnItemClickListener?.invoke(selectedAddressForm, position)
        }
    }

    fun notifyDataSetChanged() = mSelectViewAdapter.notifyDataSetChanged()
    fun notifyItemChanged(pos: Int) = mSelectViewAdapter.notifyItemChanged(pos)
    fun setOnItemClickListener(onItemClickListener: ((SelectForm, Int) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }

}
