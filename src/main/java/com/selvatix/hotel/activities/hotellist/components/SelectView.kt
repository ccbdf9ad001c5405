/*
 * A card that wraps a list of selectable options, configured from XML attributes and backed by
 * SelectViewAdapter. The init block inflates the layout, reads the styled attributes into the
 * adapter, attaches the adapter to the RecyclerView and forwards item clicks to onClick. Callers
 * then feed options with loadData and read choices back through the getItemSelected family.
 */
package com.selvatix.hotel.activities.hotellist.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementFilterBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.views.BottomSheetSelectView
import com.selvatix.hotel.utils.views.adapters.SelectViewAdapter

class SelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var attrs: AttributeSet? = null
    lateinit var binding: ElementFilterBinding
    private var mutipleSelect = false
    /**
     * Each assignment is pushed to the adapter. The adapter is created lazily with the value
     * current at first access, which in init is still false, so the styled value reaches it only
     * through this setter.
     */
    var unSelected = false
        set(value) {
            field = value
            selectViewAdapter.changeUnSelected(field)
        }
    private val selectViewAdapter by lazy { SelectViewAdapter(unSelected) }
    var onClick: BottomSheetSelectView.BottomSheetSelectViewListener? = null

    init {
        binding = ElementFilterBinding.inflate(LayoutInflater.from(context), this, true)
        val styArr = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SelectView, 0, 0
        )
        mutipleSelect = styArr.getBoolean(1, false)
        val type = styArr.getInt(3, -1)
        // A non-negative styled value picks a TypeImage by ordinal, so 1 gives Rectangle; the
        // default -1, used when the attribute is absent, gives Circle.
        selectViewAdapter.changeIconSelected(if (type >= 0) TypeImage.values()[type] else TypeImage.Circle)

        unSelected = styArr.getBoolean(4, false)
        selectViewAdapter.fromHotelList(styArr.getBoolean(0, false))
        styArr.getString(2)
            ?.let { setTitle(it) }
        styArr.recycle()

        binding.rcvitem.apply {
            setHasFixedSize(true)
            adapter = selectViewAdapter
        }

        selectViewAdapter.setListener { item, position ->
            onClick?.onItemClickView(item, position)
        }
    }

    fun loadData(selectForms: MutableList<SelectForm>) {
        selectViewAdapter.fillData(selectForms, mutipleSelect)
    }

    fun updateSelected(selectForms: MutableList<Int>) {
        selectViewAdapter.updateSelected(selectForms)
    }

    fun clearData() {
        selectViewAdapter.clearData()
    }

    fun getItemSelected(): MutableList<SelectForm> {
        return selectViewAdapter.getItemSelected()
    }

    /**
     * Collects the sn of each selected option, in the order the adapter returns them.
     */
    fun getSnItemSelected(): MutableList<Int> {
        val res = mutableListOf<Int>()
        for (item in selectViewAdapter.getItemSelected()) {
            res.add(item.sn)
        }
        return res
    }

    fun getNameItemSelected(): MutableList<String> {
        val res = mutableListOf<String>()
        for (item in selectViewAdapter.getItemSelected()) {
            res.add(item.name)
        }
        return res
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
