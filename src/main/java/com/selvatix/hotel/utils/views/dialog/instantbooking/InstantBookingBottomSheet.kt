/*
 * Runs a bottom-sheet dialog where the user picks a hotel and then one of its room types for
 * instant booking. Typed search text goes through a debounced flow into consumers on mViewModel,
 * and the host feeds results back through fillResultHotelsSearch, fillSuggestInstantBooking and
 * fillRoomsOfHotel. mViewModel holds the shared selection state (hotelSn, roomTypeSn and the
 * search page), and each part of the dialog reads or updates it. showInstantBookingDialog opens
 * the sheet and attaches a keyboard detector, the OK card hands the chosen room to
 * mOnChooseRoomConsumer, and dismissing resets the text, listeners and selection so the next open
 * starts clean.
 */
package com.selvatix.hotel.utils.views.dialog.instantbooking

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.TypedValue
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity
import com.selvatix.hotel.activities.myinstantbooking.adapters.BookingHistoryAdapter
import com.selvatix.hotel.activities.myinstantbooking.adapters.RoomInstantBookingAdapter
import com.selvatix.hotel.activities.myinstantbooking.adapters.SearchHotelAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetSelectInstantBookingBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SuggestInstantBookingForm
import com.selvatix.hotel.utils.extensions.heightScreen
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The context must be a MyInstantBookingActivity: it is cast to BaseActivity when the sheet is
 * shown and to MyInstantBookingActivity when events are wired, and any other type throws
 * ClassCastException.
 */
class InstantBookingBottomSheet(private val mContext: Context) :
    BaseBottomSheetDialog<BottomSheetSelectInstantBookingBinding>(
        mContext
    ) {
    /**
     * Set by setOnTextChangedListener and cleared in onDestroy; typed search text itself goes to
     * mViewModel.mOnTextChangedConsumer.
     */
    private var mOnTextChangedListener: ((text: String) -> Unit)? = null
    private var checkDismissListener: (() -> Unit)? = null
    private var onCancelSetupFastBookingListener: (() -> Unit)? = null
    /**
     * The search-result list and the favourites list each get their own adapter instance, so
     * filling or clearing one does not touch the other.
     */
    private val mHotelSearchResultAdapter: SearchHotelAdapter by lazy { SearchHotelAdapter() }
    private val mFavAdapter: SearchHotelAdapter by lazy { SearchHotelAdapter() }
    /**
     * Public so the host can wire consumers; its hotelSn and roomTypeSn gate the OK button, and
     * page drives load-more.
     */
    var mViewModel: DialogInstantBookingViewModel = DialogInstantBookingViewModel()
    private val mHistoryAdapter: BookingHistoryAdapter by lazy {
        BookingHistoryAdapter()
    }
    private val mRoomInstantBookingAdapter: RoomInstantBookingAdapter by lazy {
        RoomInstantBookingAdapter()
    }
    /**
     * The listener is kept in a field so the same instance can later be passed to
     * removeOnGlobalLayoutListener, which removes listeners by identity.
     */
    private var mOnGlobalLayoutListener: OnGlobalLayoutListener? = null
    /**
     * Uses the root's first child, the same view setKeyboardVisibilityListener registers on.
     */
    private fun removeGlobalListener() {
        val childAt: View = binding.root.getChildAt(0)
        childAt.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * Last keyboard state that was reported; it is reset on dismiss so the next open reports the
     * first change again.
     */
    private var alreadyOpen = false

    /**
     * Detects the soft keyboard by comparing the root view height with the visible window frame on
     * every layout pass.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView: View = binding.root.getChildAt(0)

        mOnGlobalLayoutListener = OnGlobalLayoutListener {
            val r = Rect()
            parentView.getWindowVisibleDisplayFrame(r)
            // Example: root height 2000 px with visible frame 1200 px gives diff 800; at density
            // 3, 200dp is 600 px, so the keyboard counts as shown. System bars alone normally stay
            // under the threshold.
            val heightDiff: Int = parentView.rootView.height - r.height()
            val isShown = heightDiff > dpToPx(200f)

            // Current keyboard state (isShown | isHidden)
            if (alreadyOpen == isShown) {
                return@OnGlobalLayoutListener
            }
            alreadyOpen = isShown
            onKeyboardVisibilityListener.onVisibilityChanged(isShown)
        }
        // Each call adds a listener, and dismiss removes the stored one through
        // removeGlobalListener, so one show and dismiss cycle adds and removes one.
        parentView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * The outer search row's selected state follows the keyboard, while the inner card's follows
     * whether the field has text, whatever isEnable is.
     */
    private fun enableSearchBorder(isEnable: Boolean) {
        binding.lnSearch.isSelected = isEnable
        binding.cvSearch.isSelected = binding.edtInputSearch.text.toString().isNotEmpty()

    }

    private fun setEnableChooseButton(
        isEnableCardViewHotel: Boolean = false,
        isEnableCardViewRoom: Boolean = false
    ) {

        setEnableCardView(tv = binding.tvChooseRoom, isEnable = isEnableCardViewRoom)
    }


    /**
     * With a hotelSn, the ids are stored and that hotel is preselected; without one, the hotel
     * picker is shown and both choose cards get their "disabled" colouring.
     */
    fun showInstantBookingDialog(
        hotelName: String?,
        hotelSn: Long?,
        roomTypeName: String?,
        roomTypeSn: Long?,
        roomAvailable: Boolean?
    ) {
        hotelSn?.let {
            mViewModel.hotelSn = it
            mViewModel.roomTypeSn = roomTypeSn
            onChooseHotel(
                hotelName,
                it,
                roomTypeName = roomTypeName,
                roomAvailable = roomAvailable
            )
        } ?: run {
            binding.lnChooseHotel.visibility = View.VISIBLE
            isEnableChooseHotel(false)
            isEnableChooseRoom(false)
        }
        // Peek height is set to the full screen height so the sheet opens at full height instead
        // of part way.
        this.behavior.peekHeight = (mContext as BaseActivity<*>).heightScreen()
        TrackUtils.trackEvents(mContext, "P17_9_2SetupHotelInstantPopup")
        show()
        // Registered after show(); dismiss later removes this listener and resets alreadyOpen.
        setKeyboardVisibilityListener(onKeyboardVisibilityListener = object :
            OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                enableSearchBorder(isEnable = visible)
            }
        })

    }


    fun setOnTextChangedListener(listener: (text: String) -> Unit) {
        mOnTextChangedListener = listener
    }

    fun setCheckDismissListener(listener: () -> Unit) {
        this.checkDismissListener = listener
    }

    fun setCancelSetupFastBookingListener(listener: () -> Unit) {
        onCancelSetupFastBookingListener = listener
    }

    /**
     * Favourites come first, then history, in one list of mixed types. For example, 2 favourites
     * and 3 history items give 5 rows, with favourites at positions 0 and 1. A new adapter is
     * created on every call.
     */
    fun fillSuggestInstantBooking(data: SuggestInstantBookingForm) {
        val newData = arrayListOf<Any>()
        newData.addAll(data.myFavorite)
        newData.addAll(data.bookingHistory)
        binding.rcvHotelSuggest.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = HotelSuggestInstantBookingAdapter(newData)
        }.adapter?.notifyDataSetChanged()
    }

    /**
     * Paging: an empty page after the first means no more data, so load-more is disabled and page
     * stays as it is. Otherwise the batch is handed to the adapter and page advances, so after
     * page 1 comes back, the next load-more asks for page 2. An empty first page shows the no-data
     * message, and page still advances.
     */
    fun fillResultHotelsSearch(data: List<HotelForm>) {
        if (data.isEmpty() && mViewModel.page > 1) {
            binding.rcvSearchResult.disableLoadMore()
        } else {
            if (data.isEmpty() && mViewModel.page == 1) {
                showMessageLayout(true, NO_DATA_SEARCH)
            }
            binding.rcvSearchResult.isLoading = false
            mHotelSearchResultAdapter.fillData(data)
            binding.lnSearchResult.visibility =
                if (mHotelSearchResultAdapter.itemCount > 0) View.VISIBLE else View.GONE
            mViewModel.page++
        }


    }

    /**
     * The OK card is disabled first; it is re-enabled only when a preset roomTypeSn resolves to a
     * real room name, one that is non-empty and not the "choose room" placeholder.
     */
    fun fillRoomsOfHotel(data: List<RoomTypeForm>) {

        setEnableCardView(binding.cvOk, binding.tvOk, false)
        mRoomInstantBookingAdapter.fillData(data)
        showLayoutChooseHotel(false)
        if (mRoomInstantBookingAdapter.itemCount == 0) {
            showMessageLayout(true, EMPTY_ROOM)
        } else {
            showMessageLayout(false)
            mViewModel.roomTypeSn?.let {
                mRoomInstantBookingAdapter.selectCurrentRoom(it)
                val roomName = mRoomInstantBookingAdapter.getRoomName(it)
                if (roomName != mContext.getString(R.string.choose_room) && roomName.isNotEmpty()) {
                    binding.tvChooseRoom.text = roomName
                    setEnableCardView(binding.cvOk, binding.tvOk, true)
                }
            }
        }
    }


    /**
     * Wraps the field's TextWatcher in a callbackFlow that sends the text after each edit. onStart
     * emits the current text so a new collector gets an initial value, and awaitClose detaches the
     * watcher when collection is cancelled.
     */
    private fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                trySend(text)
                binding.apply {
                    // Each edit also resets the UI: any message is hidden and old search results
                    // are cleared before new ones arrive.
                    showMessageLayout(false)
                    mHotelSearchResultAdapter.clearAllData()
                    // Non-empty text hides the suggestions. Empty text hides results and shows
                    // suggestions if any of the three adapters has rows, otherwise the message
                    // layout.
                    if (!text.isNullOrEmpty()) {
                        cstHotelSuggest.visibility =
                            if (!text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        lnSearchResult.visibility = View.GONE
                        if (mHistoryAdapter.itemCount > 0 || mFavAdapter.itemCount > 0 ||
                            (rcvHotelSuggest.adapter?.itemCount ?: 0) > 0
                        ) {
                            cstHotelSuggest.visibility =
                                if (!text.isNullOrEmpty()) View.GONE else View.VISIBLE
                        } else {
                            showMessageLayout(true)
                        }
                    }
                }
            }
        }
        this@textChanges.addTextChangedListener(listener)
        awaitClose { this@textChanges.removeTextChangedListener(listener) }
    }
        .onStart { emit(this@textChanges.text) }


    override fun inflating(): (LayoutInflater) -> BottomSheetSelectInstantBookingBinding =
        BottomSheetSelectInstantBookingBinding::inflate

    override fun addEvens() {
        binding.apply {
            cvChooseHotel.setOnClickListener {
                TrackUtils.trackEvents(mContext, "B17_9_2_1SelectHotelName")
                backToSearchLayout()
            }
            cvChooseRoom.setOnClickListener {
                TrackUtils.trackEvents(mContext, "B17_9_2_2SelectRoomName")
                // Tapping the room card does nothing until a hotel is chosen, which is detected by
                // the hotel label still showing its placeholder text.
                if (tvChooseHotel.text == mContext.getString(R.string.choose_hotel)) {
                    return@setOnClickListener
                }
                if (tvChooseRoom.text == mContext.getString(R.string.choose_room)) {
                    showLayoutChooseHotel(false)
                } else {
                    if (mViewModel.hotelSn == null) {
                        showMessageLayout(true, EMPTY_ROOM)
                        showLayoutChooseHotel(false)

                    }
                    // If a hotel is known but no rooms are loaded yet, the rooms are requested
                    // through mOnChooseHotelConsumer instead of opening the room list empty.
                    if (mViewModel.hotelSn != null && mRoomInstantBookingAdapter.itemCount == 0) {
                        mViewModel.mOnChooseHotelConsumer?.accept(mViewModel.hotelSn!!)
                    } else {
                        showLayoutChooseHotel(false)
                    }

                }
            }
            // A 700 ms debounce means typing "abc" quickly sends only "abc", once, after the
            // pause. Collection runs in the activity view model's coroutine scope, so its lifetime
            // follows that scope, not the dialog.
            edtInputSearch.textChanges().debounce(700)
                .onEach { text ->
                    mViewModel.mOnTextChangedConsumer?.accept(text.toString())
                }
                .launchIn((mContext as MyInstantBookingActivity).mViewModel.coroutineScope)

            rcvSearchResult.setInterface(object : MyRecyclerview.MyRecyclerViewInterface {
                override fun handleLoadMore() {
                    // Passes the current page, which fillResultHotelsSearch has already moved past
                    // the last delivered batch.
                    mViewModel.mLoadMoreHotelSearchConsumer?.accept(mViewModel.page)
                }
            })
            // The reset on dismiss: setText("") also fires the watcher, which clears results and
            // toggles the suggestion views. Clearing hotelSn and roomTypeSn means the next open
            // without a hotel starts with nothing selected.
            setOnDismissListener {
                checkDismissListener?.invoke()
                edtInputSearch.setText("")
                enableSearchBorder(false)
                removeGlobalListener()
                alreadyOpen = false
                backToSearchLayout(true)
                cvOk.isEnabled = false
                showMessageLayout(false)
                showMessageLayout(false, EMPTY_ROOM)
                mViewModel.roomTypeSn = null
                mViewModel.hotelSn = null
                mHotelSearchResultAdapter.clearAllData()
            }

        }
    }

    override fun initData() {
        initChooseRoom()
    }

    private fun initChooseRoom() {
        binding.cvOk.setOnClickListener {
            TrackUtils.trackEvents(mContext, "B17_9_2_3OKRoomName")
            // OK forwards only when both a hotel and a room are set; the consumer receives Unit
            // and must read the ids from mViewModel.
            mViewModel.hotelSn?.let { hotelId ->
                mViewModel.roomTypeSn?.let { roomId ->
                    mViewModel.mOnChooseRoomConsumer?.accept(Unit)
                }
            }
        }
        binding.cvCancel.setOnClickListener {
            dismiss()
        }

        binding.rcvChooseRoom.apply {
            setHasFixedSize(true)
            adapter = mRoomInstantBookingAdapter
        }
        (binding.rcvChooseRoom.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRoomInstantBookingAdapter.setListener(object :
            RoomInstantBookingAdapter.RoomInstantBookingAdapterInterface {
            // Selecting a room shows its name, enables OK and records the room id that the OK
            // handler checks.
            override fun onItemClick(item: RoomTypeForm, position: Int) {
                binding.apply {
                    tvChooseRoom.text = item.name
                    setEnableCardView(cvOk, tvOk, true)
                    mViewModel.roomTypeSn = item.sn
                }
            }
        })

    }

    /**
     * The card is optional. The text view gets both enabled and selected so that colour selectors
     * keyed on either state follow it.
     */
    fun setEnableCardView(cv: CardView? = null, tv: TextView, isEnable: Boolean = true) {
        cv?.isEnabled = isEnable
        tv.isEnabled = isEnable
        tv.isSelected = isEnable
    }

    /**
     * Shared setup for hotel lists: tapping a hotel hides the keyboard and selects it with no room
     * preset, carrying over its roomAvailable flag.
     */
    private fun fillChooseHotel(rcv: RecyclerView, adapter: SearchHotelAdapter) {
        rcv.setHasFixedSize(true)
        rcv.adapter = adapter
        adapter.setListener(object : SearchHotelAdapter.SearchHotelAdapterInterface {
            override fun onItemClick(item: HotelForm, position: Int) {
                (mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                )
                        as InputMethodManager).hideSoftInputFromWindow(
                    binding.edtInputSearch.windowToken,
                    0
                )

                onChooseHotel(
                    hotelName = item.name,
                    hotelId = item.sn,
                    roomTypeName = null,
                    roomAvailable = item.roomAvailable
                )
            }
        })
    }


    /**
     * Same flow as fillChooseHotel, but it takes the hotel name and id from a past booking.
     */
    private fun fillBookingHistory(rcv: RecyclerView, adapter: BookingHistoryAdapter) {
        rcv.setHasFixedSize(true)
        rcv.adapter = adapter
        adapter.setListener(object : BookingHistoryAdapter.BookingHistoryAdapterInterface {
            override fun onItemClick(item: BookingForm, position: Int) {
                (mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                )
                        as InputMethodManager).hideSoftInputFromWindow(
                    binding.edtInputSearch.windowToken,
                    0
                )
                onChooseHotel(
                    hotelName = item.hotelName,
                    hotelId = item.hotelSn,
                    roomTypeName = null,
                    roomAvailable = item.roomAvailable
                )
            }
        })
    }

    private fun showLayoutChooseHotel(isAdd: Boolean = true, resetLayout: Boolean = false) {

    }


    /**
     * The enabled state uses a light background with primary-coloured text; the disabled state
     * inverts this to a primary background with white text.
     */
    private fun isEnableChooseHotel(isEnable: Boolean) {
        binding.apply {
            if (isEnable) {
                cvChooseHotel.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_white_light
                    )
                )
                tvChooseHotel.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary))
            } else {
                cvChooseHotel.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_primary
                    )
                )
                tvChooseHotel.setTextColor(ContextCompat.getColor(mContext, R.color.color_white))
            }
        }

    }


    /**
     * Only the card background changes, to primary or the disable colour; the text colour is left
     * as it is.
     */
    private fun isEnableChooseRoom(isEnable: Boolean) {
        binding.apply {
            if (isEnable) {
                cvChooseRoom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_primary
                    )
                )

            } else {
                cvChooseRoom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_disable
                    )
                )
            }
        }


    }

    private fun prepareFillRoomsAfterChooseHotel(
        hotelId: Long?,
        roomTypeName: String? = null,
        roomAvailable: Boolean?

    ) {

    }

    private fun showMessageLayout(isAdd: Boolean = true, type: Int = 0) {


    }


    private fun onChooseHotel(
        hotelName: String?, hotelId: Long?, roomTypeName: String? = null,
        roomAvailable: Boolean? = false
    ) {

    }

    /**
     * dismiss() triggers the dismiss listener, so all selection state is cleared after a
     * successful update.
     */
    fun updateRoomSuccessful() {
        showLayoutChooseHotel(true, true)
        dismiss()
    }

    /**
     * Shows or hides the loader by animating its scale to 1 or 0, so the view stays in the layout
     * even while hidden.
     */
    fun showLoading(isAdd: Boolean = false) {
        if (isAdd) {
            binding.cvLoading.animate().scaleX(1f)?.scaleY(1f)
        } else {
            binding.cvLoading.animate().scaleX(0f)?.scaleY(0f)
        }
    }

    private fun backToSearchLayout(init: Boolean = false) {

    }

    /**
     * Message-type codes for showMessageLayout; its default type 0 equals EMPTY_SEARCH.
     */
    companion object {
        const val EMPTY_SEARCH = 0
        const val NO_DATA_SEARCH = 1
        const val EMPTY_ROOM = 2
    }


    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Removes the layout listener and the text callback; this is separate from the reset on
     * dismiss.
     */
    fun onDestroy() {
        removeGlobalListener()
        mOnTextChangedListener = null
    }

    /**
     * Converts dp with the display density. For example, 200dp at density 2.75 is 550 px.
     */
    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
