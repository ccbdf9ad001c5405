/*
 * A RecyclerView adapter shows a list of SelectForm rows, each with an optional icon, a name and a
 * check image, in either single-select or multi-select mode. Selection is stored in each item's
 * isSelected flag, which clicks, updateSelected and clearData change before calling
 * notifyItemChanged so the affected rows redraw. In single-select mode, indexOld holds the
 * selected position, and when unSelected is true a second tap on that row clears it. fillData must
 * run before any rows appear. setTextColor and changeIconSelected do not notify, so they only
 * affect rows bound afterwards.
 */
package com.selvatix.hotel.utils.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.components.TypeImage
import com.selvatix.hotel.databinding.ItemSelectViewBinding
import com.selvatix.hotel.models.SelectForm

/**
 * unSelected lets a second tap on the selected row clear it in single-select mode. fromHotelList
 * zeroes the row container's margins.
 */
class SelectViewAdapter(
    var unSelected: Boolean,
    var fromHotelList: Boolean = false,
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Null until fillData runs; getItemCount reports 0 while this is null or empty.
     */
    private var lstData: List<SelectForm>? = null
    private var isMultiSelect: Boolean = false
    private var onItemClick: ((SelectForm, Int) -> Unit)? = null
    // Position of the currently selected item in single-select mode, -1 if none
    private var indexOld: Int = -1
    /**
     * A color resource id, resolved with ContextCompat at bind time.
     */
    private var idColor: Int = R.color.color_black
    private var typeCheckSrc: TypeImage = TypeImage.Circle
    /**
     * The listener is only called in single-select mode, after the selection flags have changed,
     * with the item and its adapter position.
     */
    fun setListener(listener: (SelectForm, Int) -> Unit) {
        onItemClick = listener
    }

    fun setTextColor(idColor:Int){
        this.idColor = idColor
    }

    fun changeUnSelected(unSelected: Boolean) {
        this.unSelected = unSelected
        notifyDataSetChanged()
    }

    /**
     * The list is kept by reference, so selection flags are written straight into the caller's
     * items.
     */
    fun fillData(lstData: List<SelectForm>, isMultiSelect: Boolean = false) {
        this.lstData = lstData
        this.isMultiSelect = isMultiSelect
        notifyDataSetChanged()
    }

    /**
     * Clears every selection, then selects each item whose sn equals one of the given numbers. For
     * example, [3, 5] selects every row with sn 3 or 5, and numbers that match nothing are
     * ignored.
     */
    fun updateSelected(selecteds: List<Int>) {
        indexOld = selecteds.firstOrNull() ?: -1
        clearData()
        lstData?.let { lst ->
            if (lst.isNotEmpty()) {
                for (number in selecteds) {
                    lst.withIndex()
                        .filter { t -> t.value.sn == number }
                        .map { t -> t.index }
                        .forEach { index ->
                            lst[index].isSelected = true
                            notifyItemChanged(index)
                        }
                }

            }
        }
    }

    /**
     * Only rows that were selected are notified, which keeps redraws limited to changed rows.
     */
    fun clearData() {
        indexOld = -1
        lstData?.let { lst ->
            if (lst.isNotEmpty()) {
                for (entry in lst.withIndex()) {
                    if (entry.value.isSelected) {
                        entry.value.isSelected = false
                        notifyItemChanged(entry.index)
                    }
                }
            }
        }
    }

    fun changeIconSelected(typeCheckSrc: TypeImage){
        this.typeCheckSrc = typeCheckSrc
    }

    fun fromHotelList(fromHotelList:Boolean){
        this.fromHotelList = fromHotelList
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val view: ItemSelectViewBinding) :
        ViewHolder(view.root) {
        fun bindViewHolder(lstData: List<SelectForm>?) {
            lstData?.let { lst ->
                if (fromHotelList){
                    // Margins are only changed when fromHotelList is true.
                    val params = view.lnContainer.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0,0,0,0)
                    view.lnContainer.layoutParams = params
                }
                // Uses adapterPosition rather than the position that onBindViewHolder received.
                val item = lst[this.adapterPosition]
                // Hides the divider on the last row only.
                view.vLine.visibility =
                    if (this.adapterPosition != (lst.size - 1)) View.VISIBLE else View.GONE
                view.imgIcon.visibility = if (item.icon == null) View.GONE else View.VISIBLE
                if (item.icon != null) view.imgIcon.setImageResource(item.icon!!)
                if (isMultiSelect) {
                    // In multi-select mode, a tap toggles just this row, with a bounds check, and
                    // does not call the listener.
                    view.root.setOnClickListener {
                        this@SelectViewAdapter.lstData?.let { list ->
                            if(adapterPosition >= 0 && list.size > adapterPosition) {
                                list[this.adapterPosition].isSelected =
                                    !list[this.adapterPosition].isSelected
                            }
                            notifyItemChanged(this.adapterPosition)
                        }
                    }
                } else {
                    // Binding a selected row records its position, so indexOld follows data
                    // supplied through fillData.
                    if (item.isSelected) {
                        indexOld = this.adapterPosition
                    }
                    view.root.setOnClickListener {
                        this@SelectViewAdapter.lstData?.let { list ->
                            if (unSelected && indexOld == this.adapterPosition && list.get(this.adapterPosition).isSelected) {
                                list[this.adapterPosition].isSelected = false
                                notifyItemChanged(this.adapterPosition)
                            } else {
                                // Every other selected item is cleared, including rows that
                                // have not been bound yet.
                                for (i in list.indices) {
                                    if (i != this.adapterPosition && list[i].isSelected) {
                                        list[i].isSelected = false
                                        notifyItemChanged(i)
                                    }
                                }
                                if (this.adapterPosition < list.size) {
                                    list[this.adapterPosition].isSelected = true
                                    notifyItemChanged(this.adapterPosition)
                                }
                                indexOld = this.adapterPosition
                            }
                            // Runs for both selecting and deselecting, and passes the item
                            // captured when the row was bound.
                            onItemClick?.invoke(item, this.adapterPosition)
                        }
                    }
                }
                view.tvName?.apply {
                    this.setTextColor(ContextCompat.getColor(context, idColor))
                    this.text = item.getItemName()
                }
                // Rectangle gets the rectangle drawables; every other TypeImage value gets the
                // circle ones.
                if (item.isSelected) {
                    if (typeCheckSrc  == TypeImage.Rectangle)
                        view.imgCheck.setImageResource(R.drawable.ic_checked_rectangle)
                    else
                        view.imgCheck.setImageResource(R.drawable.ic_checked_circle)
                } else {
                    if (typeCheckSrc  == TypeImage.Rectangle)
                        view.imgCheck.setImageResource(R.drawable.ic_check_rectangle)
                    else
                        view.imgCheck.setImageResource(R.drawable.ic_check_circle)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MyViewHolder(
            ItemSelectViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Size is 0 for both a null list and an empty list.
        return if (lstData.isNullOrEmpty()) 0 else lstData!!.size
    }

    fun getItemSelected(): MutableList<SelectForm> {
        // Returns a new list of the selected items, or an empty ArrayList when there is no data.
        return if (lstData.isNullOrEmpty()) ArrayList() else this.lstData!!.filter { t -> t.isSelected }
            .toMutableList()
    }

    /**
     * Nothing is bound while the list is empty; the holder reads its own adapterPosition instead
     * of the position parameter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!lstData.isNullOrEmpty()) {
            (holder as MyViewHolder).bindViewHolder(lstData)
        }
    }

}
