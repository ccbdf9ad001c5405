/*
 * A LinearLayout that inflates a layout holding a RecyclerView and shows one of two fixed
 * four-entry option sets through a DropDownApdater. The view owns lstItem and hands that same list
 * instance to the adapter, so the flags the adapter changes on click are the ones getItemSelected
 * reads back. Each fetch call clears the list, adds its entries, marks posSelected and then pushes
 * the list to the adapter. Clicks reach the listener set by setItemClickListenner through a
 * wrapper installed once at construction.
 */
package com.selvatix.hotel.utils.views.dropdownview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutDropDownViewBinding
import com.selvatix.hotel.models.form.DropDownForm

class DropDownView : LinearLayout {
    private val mContext: Context
    private val lstItem: MutableList<DropDownForm> by lazy { ArrayList() }
    private val dropDownApdater: DropDownApdater by lazy { DropDownApdater() }
    /**
     * This property initializer runs before the constructor body, so the binding already exists
     * when setUpViews uses it.
     */
    val binding: LayoutDropDownViewBinding =
        LayoutDropDownViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listennerItemClick: ((Int, DropDownForm) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        setUpViews()
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setUpViews() {
        binding.rcvDropItem.adapter = dropDownApdater
        // The wrapper reads listennerItemClick at click time, so a listener set after construction
        // still receives clicks.
        dropDownApdater.setItemClickListenner { i, dropDownForm ->
            listennerItemClick?.invoke(i, dropDownForm)
        }
        // At construction the list is still empty, so the adapter shows no rows until a fetch
        // call.
        dropDownApdater.fillData(lstItem)
    }

    fun setItemClickListenner(listennerItemClick: ((Int, DropDownForm) -> Unit)?) {
        this.listennerItemClick = listennerItemClick
    }

    /**
     * posSelected must be in 0 until lstItem.size, or the lookup throws IndexOutOfBoundsException.
     * fillData then recomputes the adapter's indexOld, so a later click clears this entry.
     */
    private fun setItemSelected(posSelected: Int) {
        lstItem[posSelected].let {
            it.isSelected = true
            dropDownApdater.fillData(lstItem)
        }
    }

    /**
     * Returns the same object the adapter changes, so isSelected reflects the last click. The same
     * range rule as setItemSelected applies.
     */
    fun getItemSelected(posSelected: Int): DropDownForm {
        return lstItem[posSelected]
    }

    /**
     * isFlashSale disables entries 1 and 3. For example, fetchDataBookingType(1, true) still flags
     * entry 1 as selected, but the adapter shows its title unselected because the entry is
     * disabled.
     */
    fun fetchDataBookingType(posSelected: Int,isFlashSale:Boolean=false) {
        lstItem.clear()
        lstItem.add(
            DropDownForm(
                R.drawable.ic_alarm_clock,
                context.getString(R.string.lbl_all_types)
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_hourly,
                context.getString(R.string.label_hourly),
                isEnable=!isFlashSale
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_overnight,
                context.getString(R.string.label_overnight)
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_daily,
                context.getString(R.string.label_daily),
                isEnable=!isFlashSale
            )
        )
        setItemSelected(posSelected)
    }

    /**
     * All four entries use the star icon and differ by label and by the third argument: 0, 3, 4 or
     * 5 for indices 0 to 3.
     */
    fun fetchDataReviews(posSelected: Int) {
        lstItem.clear()
        lstItem.add(
            DropDownForm(
                R.drawable.ic_star, context.getString(R.string.all_reviews),
                0
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_star, context.getString(R.string.over_3),
                3
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_star, context.getString(R.string.over_4),
                4
            )
        )
        lstItem.add(
            DropDownForm(
                R.drawable.ic_star, context.getString(R.string.only_5),
                5
            )
        )
        setItemSelected(posSelected)

    }

}
