/*
 * Shows a list of DropDownForm entries as a single-choice RecyclerView list that greys out
 * disabled entries. fillData replaces the list and stores the index of the first selected entry in
 * indexOld. Binding updates indexOld whenever it meets a selected entry. A click on an enabled row
 * clears the flag at indexOld, sets its own flag, redraws both rows and passes the position and
 * item to the listener. The selection lives in the isSelected flags of the list objects, so a
 * caller holding the same list sees every change.
 */
package com.selvatix.hotel.utils.views.dropdownview

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemDropDownBinding
import com.selvatix.hotel.models.form.DropDownForm

class DropDownApdater : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<DropDownForm>? = null
    private val paint: Paint by lazy { Paint() }
    private var indexOld = -1

    private var listennerItemClick: ((Int, DropDownForm) -> Unit)? = null

    fun fillData(lstData: List<DropDownForm>?) {
        this.lstData = lstData
        // For example, flags [false, true, false] give 1, while a null list or one with no
        // selected entry gives -1.
        indexOld = lstData?.indexOfFirst { it.isSelected } ?: -1
        notifyDataSetChanged()
    }

    fun setItemClickListenner(listennerItemClick: ((Int, DropDownForm) -> Unit)?) {
        this.listennerItemClick = listennerItemClick
    }

    init {
        // Greyscale paint used to render disabled items
        val finalMatrix = ColorMatrix()
        finalMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(finalMatrix)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemDropDownBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item comes from bindingAdapterPosition inside bindHolder, not from the position
        // argument.
        if (!lstData.isNullOrEmpty()) (holder as MyViewHolder).bindHolder(lstData!!)
    }

    override fun getItemCount(): Int {
        return if (lstData != null) lstData!!.size else 0
    }

    inner class MyViewHolder(val view: ItemDropDownBinding) : RecyclerView.ViewHolder(view.root) {

        fun bindHolder(lstData: List<DropDownForm>?) {
            lstData?.let {
                lstData[bindingAdapterPosition]?.let { it ->
                    if (!it.isEnable) {
                        // A hardware layer drawn with the desaturated paint greys out the whole
                        // row. The null paint on the enabled branch removes it, so a recycled row
                        // does not stay grey.
                        view.root.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                        view.tvTitle.alpha = 0.5f
                    } else {
                        view.root.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        view.tvTitle.alpha = 1f
                    }

                    view.imgIcon.setImageResource(it.idIcon)
                    view.tvTitle.text = it.title
                    // This is the only place that moves indexOld to a clicked row. The
                    // notifyItemChanged on the click makes the row rebind, and that rebind records
                    // it here.
                    if (it.isSelected) indexOld = bindingAdapterPosition
                    // A disabled entry never shows as selected, even when its flag is set.
                    view.tvTitle.isSelected = it.isEnable && it.isSelected
                    view.root.setOnClickListener { _ ->
                        if (it.isEnable) {
                            // Clicking the row that is already selected clears and then sets the
                            // same flag, and both calls redraw the same row.
                            if (indexOld != -1) {
                                lstData[indexOld].isSelected = false
                                this@DropDownApdater.notifyItemChanged(indexOld)
                            }
                            it.isSelected = true
                            this@DropDownApdater.notifyItemChanged(bindingAdapterPosition)

                            listennerItemClick?.invoke(bindingAdapterPosition, it)
                        }
                    }

                }
            }
        }
    }
}
