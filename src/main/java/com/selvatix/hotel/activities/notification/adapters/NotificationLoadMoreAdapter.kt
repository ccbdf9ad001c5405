/*
 * Shows a paged list of NotifForm notifications in a RecyclerView, picking one of three card
 * layouts per item from its type value. Load-more paging comes from the
 * RecyclerViewAdapterLoadMore base class, which calls onCreateItemViewHolder, onMyBindViewHolder
 * and getMyItemViewType. The screen feeds pages in through addMoreData and changes read or removed
 * state through the type, serial-number and index helpers; each of them changes mListNoti and then
 * sends the matching notify call. Clicks on a card or on its more button are passed to the
 * registered NotificationAdapterInterface.
 */
package com.selvatix.hotel.activities.notification.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemNotificationBookingBinding
import com.selvatix.hotel.databinding.ItemNotificationNoticeBinding
import com.selvatix.hotel.databinding.ItemNotificationPromotionBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

/**
 * The list is mutated in place by most helpers, so a list passed to the constructor is changed by
 * this adapter too.
 */
class NotificationLoadMoreAdapter(private var mListNoti: MutableList<NotifForm> = mutableListOf()) :
    RecyclerViewAdapterLoadMore() {

    /**
     * Stays null until setOnClickNotificationAdapter is called, and every call through it is
     * null-safe, so clicks before that only update the read state.
     */
    private var listener: NotificationAdapterInterface? = null


    /**
     * The type values are matched against NotifForm.type; any value other than 1 or 2 falls
     * through to the notice layout.
     */
    companion object {
        const val NOTIFICATION_BOOKING = 1
        const val NOTIFICATION_PROMOTION = 2
        const val NOTIFICATION_OTHERS = 3
        const val LIMIT_REQUEST = 10

    }

    /**
     * Page counter that this adapter only sets back to 1 through resetPage.
     */
    private var mPage: Int = 1

    private var isEnglish = App.instance.language == "en"


    /**
     * viewType is the raw NotifForm.type returned by getMyItemViewType; for example type 2 gives a
     * promotion card, while 3 or an unknown value such as 7 both give the notice card.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NOTIFICATION_BOOKING -> {
                val itemBooking =
                    ItemNotificationBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookingViewHolder(itemBooking)
            }
            NOTIFICATION_PROMOTION -> {
                val itemPromotion =
                    ItemNotificationPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PromotionViewHolder(itemPromotion)
            }
            else -> {
                val itemOthers =
                    ItemNotificationNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OthersViewHolder(itemOthers)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than the item's type, so each item is bound by
     * whichever holder onCreateItemViewHolder built for its view type.
     */
    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PromotionViewHolder -> {
                holder.bindItemView(mListNoti[position])
            }
            is BookingViewHolder -> {
                holder.bindItemView(mListNoti[position])
            }
            is OthersViewHolder -> {
                holder.bindItemView(mListNoti[position])
            }
        }
    }

    override fun getMyItemViewType(position: Int): Int {
        return mListNoti[position].type
    }

    /**
     * Reports one position more than the list holds, for example 10 notifications give 11. The
     * extra position has no NotifForm behind it, so mListNoti[position] must only be read for
     * positions below size.
     */
    override fun getItemCount(): Int {
        return mListNoti.run { size + 1 }
    }

    /**
     * 更新檢視
     */
    fun addMoreData(listData: MutableList<NotifForm>) {
        // When the list is empty the passed list is adopted by reference, not copied, and the
        // whole view is refreshed. Later pages are appended, and only the new range is announced:
        // with 10 items held and 10 arriving, positions 10 to 19 are inserted.
        if (mListNoti.isEmpty()) {
            mListNoti = listData
            notifyDataSetChanged()
        } else {
            val sizeOld = mListNoti.size
            mListNoti.addAll(listData)
            notifyItemRangeInserted(sizeOld, listData.size)
        }
    }

    fun clearAllData() {
        mListNoti.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return mListNoti.isEmpty()
    }

    /**
     * A null type clears every item. Otherwise all items whose type equals notiType are removed
     * and the whole list is refreshed.
     */
    fun clearDataOfType(notiType: Int?) {
        val sn: MutableList<NotifForm> =
            mListNoti.filter {
                it.type == notiType
            }.toMutableList()

        if (notiType != null) {
            mListNoti.removeAll(sn)
            notifyDataSetChanged()
        } else {
            clearAllData()
        }

    }

    /**
     * A null type marks every item as read, otherwise only items of that type; one full refresh
     * then redraws all the badges.
     */
    fun readAll(notiType: Int?) {
        if (notiType != null) {
            mListNoti.forEach {
                if (it.type == notiType) {
                    it.read = true
                }
            }
        } else {
            mListNoti.forEach {
                it.read = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Marks only the first item with this sn as read and rebinds just that row; an unknown or null
     * sn changes nothing.
     */
    fun readNoti(notiSn: String?) {
        if (notiSn != null) {
            val indexNotify = mListNoti.indexOfFirst {
                it.sn == notiSn
            }
            if (indexNotify >= 0) {
                val notify = mListNoti[indexNotify]
                notify.read = true
                notifyItemChanged(indexNotify)
            }
        }

    }


    /**
     * Searches from the end, so if several items share the sn only the last one is removed.
     */
    fun deleteNoti(notiSn: String?) {
        if (notiSn != null) {
            val indexNotify = mListNoti.indexOfLast {
                it.sn == notiSn
            }
            if (indexNotify != -1) {
                notifyItemRemoved(indexNotify)
                mListNoti.removeAt(indexNotify)
            }
        }
    }



    /**
     * Accepts an index only when it is below size; for example with 5 items, index 4 is updated
     * and index 5 is ignored.
     */
    fun updateReadNotiItem(indexSelected: Int) {
        if (mListNoti.size - 1 >= indexSelected) {
            val notifSelected = mListNoti[indexSelected]
            notifSelected.read = true
            notifyItemChanged(indexSelected)
        }
    }

    /**
     * Uses the same upper-bound check as updateReadNotiItem, then removes the item and animates
     * the row away.
     */
    fun removeItemFormList(indexSelected: Int) {
        if (mListNoti.size - 1 >= indexSelected) {
            mListNoti.removeAt(indexSelected)
            notifyItemRemoved(indexSelected)
        }
    }

    fun setOnClickNotificationAdapter(listener: NotificationAdapterInterface) {
        this.listener = listener
    }

    fun resetPage() {
        mPage = 1
    }

    /**
     * Notice card: the title is hidden when empty, and the content is rendered from HTML and
     * trimmed.
     */
    inner class OthersViewHolder(private val othersView: ItemNotificationNoticeBinding) :
        RecyclerView.ViewHolder(othersView.root) {
        fun bindItemView(notifForm: NotifForm?) {
            notifForm?.let {
                // A deleted item hides the card body and skips the rest of the binding, so its
                // text, badge and click listeners keep whatever a recycled view last set.
                othersView.cstViewNotice.isVisible = !it.delete
                if (!it.delete) {
                    val isRead = it.read

                    othersView.tvTitle.isVisible = !it.title.isNullOrEmpty()

                    othersView.tvTitle.text = it.title

                    val content = it.content


                    othersView.tvContent.text = content?.toHtml()?.trim() ?: ""

                    othersView.tvDateTime.isVisible = !it.createTime.isNullOrEmpty()

                    it.createTime?.let { time ->
                        othersView.tvDateTime.text = time.convertFormatDateMobile(
                            "HH:mm dd/MM/yyyy"
                        )
                    }

                    othersView.imgBadge.isVisible = isRead.not()

                    // Marks the item read before redrawing its row, so the unread badge is hidden
                    // on rebind; the listener is told afterwards. adapterPosition is read at click
                    // time, so it reflects any inserts or removals since binding.
                    othersView.root.setOnClickListener { _ ->
                        othersView.root.context.apply {
                            TrackUtils.trackEvents(
                                this,
                                "C4_9Selectothersnoticard"
                            )
                        }
                        it.read = true
                        notifyItemChanged(adapterPosition)
                        listener?.onReadNotif(it)
                    }

                    // Passes the item, its current position and the button view so the listener
                    // can act on that item or the button.
                    othersView.cvButtonMore.setOnClickListener { _ ->
                        listener?.setOnClickMore(it, adapterPosition, othersView.cvButtonMore)
                    }
                }
            }

        }
    }

    /**
     * Booking card: unlike the other two layouts, the title is also rendered from HTML and is
     * always shown, as an empty string when null.
     */
    inner class BookingViewHolder(private val bookingView: ItemNotificationBookingBinding) :
        RecyclerView.ViewHolder(bookingView.root) {
        fun bindItemView(notifForm: NotifForm?) {
            notifForm?.let {
                bookingView.cstViewBooking.isVisible = !it.delete
                if (!it.delete) {
                    val isRead = it.read
                    val newContent = it.content

                    bookingView.tvTitleBooking.text = it.title?.toHtml()?.trim() ?: ""

                    bookingView.tvContentBooking.text = newContent?.toHtml()?.trim() ?: ""

                    bookingView.tvDateTimeBooking.isVisible = !it.createTime.isNullOrEmpty()

                    it.createTime?.let { time ->
                        bookingView.tvDateTimeBooking.text = time.convertFormatDateMobile(
                            "HH:mm dd/MM/yyyy",
                        )
                    }

                    bookingView.imgBadgeBooking.isVisible = isRead.not()

                    bookingView.cvButtonMore.setOnClickListener { _ ->
                        listener?.setOnClickMore(it, adapterPosition, bookingView.cvButtonMore)
                    }

                    // Tracks the booking tap event, marks the item read, redraws its row and then
                    // notifies the listener, in the same order as the other cards.
                    bookingView.root.setOnClickListener { _ ->
                        bookingView.root.context.apply {
                            TrackUtils.trackEvents(
                                this,
                                "C4_7Selectbookingnoticard"
                            )
                        }
                        it.read = true
                        notifyItemChanged(adapterPosition)
                        listener?.onReadNotif(it)
                    }
                }
            }

        }
    }

    /**
     * Promotion card: the title is plain text, and the content is rendered from HTML and trimmed.
     */
    inner class PromotionViewHolder(private val promotionView: ItemNotificationPromotionBinding) :
        RecyclerView.ViewHolder(promotionView.root) {
        fun bindItemView(notifForm: NotifForm?) {
            notifForm?.let {
                promotionView.cstViewPromotion.isVisible = !it.delete
                if (!it.delete) {
                    val isRead = it.read

                    // Like the notice layout, this branch sets the title's visibility both
                    // ways.
                    if (it.title.isNullOrEmpty().not()) {
                        promotionView.tvTitlePromotion.isVisible = true
                        promotionView.tvTitlePromotion.text = it.title
                    } else {
                        promotionView.tvTitlePromotion.isVisible = false
                    }

                    val content = it.content

                    promotionView.tvContentPromotion.text = content?.toHtml()?.trim() ?: ""

                    // The date line is hidden when createTime is null or empty; otherwise the
                    // value is reformatted with the pattern hour:minute day/month/year.
                    promotionView.tvDateTimePromotion.isVisible = !it.createTime.isNullOrEmpty()

                    it.createTime?.let { time ->
                        promotionView.tvDateTimePromotion.text = time.convertFormatDateMobile(
                            "HH:mm dd/MM/yyyy",
                        )
                    }

                    promotionView.imgBadgePromotion.isVisible = isRead.not()

                    // Tracks its own event name, then follows the same sequence of read flag, row
                    // refresh and listener call as the other cards.
                    promotionView.root.setOnClickListener { _ ->
                        promotionView.root.context.apply {
                            TrackUtils.trackEvents(
                                this,
                                "C4_8Selectpromotionnoticard"
                            )
                        }

                        it.read = true
                        notifyItemChanged(adapterPosition)
                        listener?.onReadNotif(it)
                    }

                    promotionView.cvButtonMore.setOnClickListener { _ ->
                        listener?.setOnClickMore(it, adapterPosition, promotionView.cvButtonMore)
                    }
                }
            }

        }
    }

    /**
     * Callbacks raised from the cards: onReadNotif comes after the item is already marked read
     * locally, and setOnClickMore carries the item, its current adapter position and the tapped
     * CardView.
     */
    interface NotificationAdapterInterface {
        fun onReadNotif(notifForm: NotifForm)
        fun setOnClickMore(notifForm: NotifForm, position: Int, cv: CardView)
    }
}
