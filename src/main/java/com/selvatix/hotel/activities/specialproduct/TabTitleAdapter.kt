/*
 * Shows a row of tab titles and keeps one selected index, which starts at 0. A tap on a title
 * compares its position with the stored index. If they differ, the selection moves and only the
 * old and new rows are redrawn. The tapped position and whether the selection changed are then
 * passed to the listener. Titles come in through fillData. The selected row gets the primary text
 * color and a visible underline, and every other row gets the unselected color with its underline
 * invisible.
 */
package com.selvatix.hotel.activities.specialproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.TabViewTitleBinding

class TabTitleAdapter : RecyclerView.Adapter<TabTitleAdapter.TitleViewHolder>() {

    /**
     * Index of the highlighted title. bindView reads it, so it must be updated before the affected
     * rows are notified.
     */
    private var mCurrentPosition: Int = 0
    private var mListTitle: MutableList<String> = ArrayList()
    private var mOnClickListener: ((Int, Boolean) -> Unit)? = null

    private fun isChangeTitle(selectedPosition: Int): Boolean {
        return mCurrentPosition != selectedPosition
    }

    /**
     * The old index is saved first so that both the row losing the highlight and the row gaining
     * it are rebound. For example, moving from 0 to 2 rebinds rows 0 and 2 and nothing else.
     */
    fun changeTitle(selectedPosition: Int) {
        val preKey = mCurrentPosition
        mCurrentPosition = selectedPosition
        notifyItemChanged(preKey)
        notifyItemChanged(mCurrentPosition)
    }

    /**
     * Appends to the titles already held rather than replacing them. A null list changes nothing
     * and sends no notification.
     */
    fun fillData(listTitle: List<String>?) {
        listTitle?.let {
            this.mListTitle.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setOnClickTitleListener(onClickTitle: ((Int, Boolean) -> Unit)?) {
        mOnClickListener = onClickTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TabViewTitleBinding.inflate(layoutInflater, parent, false)
        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bindView(title = mListTitle[position], position = position)
    }

    override fun getItemCount(): Int {
        return mListTitle.size
    }

    inner class TitleViewHolder(private val binding: TabViewTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(title: String, position: Int) {
            binding.apply {
                // With exactly two titles, each item is set to half of App.widthScreen so the pair
                // spans it.
                if (this@TabTitleAdapter.mListTitle.size == 2) {
                    rlContainer.layoutParams.width = App.widthScreen / 2
                }
                tvTitle.text = title
                if (mCurrentPosition == position) {
                    tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.color_primary_text))
                    vUnderline.visibility = View.VISIBLE
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.text_color_unselect))
                    vUnderline.visibility = View.INVISIBLE
                }
                rlContainer.setOnClickListener {
                    val isChange: Boolean = isChangeTitle(position)
                    if (isChange) {
                        changeTitle(position)
                    }
                    // The listener runs on every tap, including when the tapped tab was already
                    // selected. The Boolean tells the two cases apart.
                    mOnClickListener?.invoke(position, isChange)
                }
            }

        }

    }
}
