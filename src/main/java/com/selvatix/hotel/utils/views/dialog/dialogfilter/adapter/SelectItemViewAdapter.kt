/*
 * Shows SelectForm rows, each with a name and a check mark that follows its isSelected flag. The
 * adapter never changes selection itself. A row click only reports the form and its position, and
 * the caller must update isSelected and call a notify method to redraw.
 */
package com.selvatix.hotel.utils.views.dialog.dialogfilter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemSelectViewBinding
import com.selvatix.hotel.models.SelectForm

class SelectItemViewAdapter : RecyclerView.Adapter<SelectItemViewAdapter.SelectItemViewHolder>() {

    private var mListSelectForm: MutableList<SelectForm> = ArrayList()
    private var mIsMultiSelect = false
    private var mOnItemClickListener: ((SelectForm, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun fillData(listData: MutableList<SelectForm>, isMultiSelect: Boolean = false) {
        // The caller's list is kept by reference, so later edits to it appear only after a notify
        // call.
        mListSelectForm = listData
        mIsMultiSelect = isMultiSelect
        notifyDataSetChanged()
    }

    fun setOnItemListener(onItemClickListener: ((SelectForm, Int) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        return SelectItemViewHolder(
            ItemSelectViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
        holder.bindViewData(mListSelectForm[position], position)
    }

    override fun getItemCount(): Int {
        return mListSelectForm.size
    }

    inner class SelectItemViewHolder(private val view: ItemSelectViewBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindViewData(selectForm: SelectForm, position: Int) {
            view.tvName.text = selectForm.getItemName()

            // The reported position is the one from this bind and holds only until the row is
            // bound again.
            view.root.setOnClickListener {
                mOnItemClickListener?.invoke(selectForm, position)
            }
            // Setting isSelected on the root lets state-based drawables follow the flag. INVISIBLE
            // rather than GONE keeps the check's space in the layout whether or not it shows.
            view.root.isSelected = selectForm.isSelected
            view.imgCheck.visibility = if (selectForm.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
