/*
 * Shows paged Q&A items in a RecyclerView. Each row shows the title, the last reply and its date,
 * plus an unread marker. Tapping a row opens the conversation screen for that item's sn.
 * MyDiffUtil lets the paged list match rows by sn and redraw a row only when the whole item
 * differs.
 */
package com.selvatix.hotel.activities.qa.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.activities.conservations.ConversationsActivity
import com.selvatix.hotel.activities.qa.QAActivity
import com.selvatix.hotel.databinding.ItemQABinding
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.tracking.TrackUtils

class QAAdapter : PagedListAdapter<QAForm, RecyclerView.ViewHolder>(MyDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotelViewHolder(ItemQABinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * getItem returns a nullable item, so bindViewHolder leaves the row untouched when it gets
     * null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotelViewHolder).bindViewHolder(getItem(position))
    }

    inner class HotelViewHolder(val binding: ItemQABinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(qAForm: QAForm?) {
            qAForm?.let {
                binding.tvTitle.text=it.title
                binding.tvContent.text=it.lastReply
                binding.tvDateTime.text=it.lastReplyAt.convertFormatDateMobile("dd/MM/yyyy")
                // The unread marker shows only when readStatus is exactly 3.
                binding.lnUnRead.visibility=if (it.readStatus==3) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context,"C17_17_2SelectConservation")
                    // Setting readStatus to 1 and hiding the marker updates the row at once, and a
                    // later rebind of this same object keeps the marker hidden.
                    qAForm.readStatus=1
                    binding.lnUnRead.visibility=View.GONE
                    // The conversation screen is started for a result with REQUEST_CODE_QA, so the
                    // row's context must be a QAActivity.
                    val intent=Intent(binding.root.context,ConversationsActivity::class.java)
                    intent.putExtra("QA_SN",qAForm.sn)
                    (binding.root.context as QAActivity).startActivityForResult(intent,ParamsConstant.REQUEST_CODE_QA)
                }
            }
        }
    }


    object MyDiffUtil : DiffUtil.ItemCallback<QAForm>() {
        /**
         * Content equality uses QAForm's equals, while identity depends only on sn.
         */
        override fun areContentsTheSame(oldItem: QAForm, newItem: QAForm): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: QAForm, newItem: QAForm): Boolean = oldItem.sn == newItem.sn

    }

}
