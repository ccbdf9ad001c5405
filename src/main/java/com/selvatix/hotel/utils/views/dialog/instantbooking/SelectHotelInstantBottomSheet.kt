/*
 * Runs a two-step bottom sheet for instant booking: the user picks a hotel, then a room type of
 * that hotel, and the choice is held in mViewModel as hotelSn and roomTypeSn. Hotel picks come
 * from a suggestion list (favorites then booking history) or from paged search results fed by
 * debounced typing. Picking a hotel either asks the host for rooms through getRoom, or marks the
 * hotel as having no rooms. The host answers by calling fillRoomsOfHotel or
 * fillResultHotelsSearch, and the OK card forwards the final pick through the view model's room
 * consumer.
 */
package com.selvatix.hotel.utils.views.dialog.instantbooking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity
import com.selvatix.hotel.activities.myinstantbooking.adapters.BookingHistoryAdapter
import com.selvatix.hotel.activities.myinstantbooking.adapters.RoomInstantBookingAdapter
import com.selvatix.hotel.activities.myinstantbooking.adapters.SearchHotelAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetSelectHotelInstantBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SuggestInstantBookingForm
import com.selvatix.hotel.utils.extensions.heightScreen
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The context passed in must be a MyInstantBookingActivity for addEvens and a BaseActivity for
 * showInstantBookingDialog, since both cast it with "as" and would throw ClassCastException
 * otherwise.
 */
@SuppressLint("SetTextI18n")
class SelectHotelInstantBottomSheet(
    val mContext: Context,
    var getRoom: ((hotelSn: Long) -> Unit)? = null,
    var search: ((keySearch: String) -> Unit)? = null,
) :
    BaseBottomSheetDialog<BottomSheetSelectHotelInstantBinding>(mContext) {

    private var checkDismissListener: (() -> Unit)? = null
    override fun inflating(): (LayoutInflater) -> BottomSheetSelectHotelInstantBinding = BottomSheetSelectHotelInstantBinding::inflate

    private var mOnTextChangedListener: ((keySearch: String) -> Unit)? = null
    private var onCancelSetupFastBookingListener: (() -> Unit)? = null

    private val mRoomInstantBookingAdapter: RoomInstantBookingAdapter by lazy {
        RoomInstantBookingAdapter()
    }
    /**
     * Shared selection and paging state for the whole sheet, plus the consumers the host sets to
     * receive search text, load-more pages, hotel reloads and the final room choice.
     */
    var mViewModel = DialogInstantBookingViewModel()
    private val mHotelSearchResultAdapter: SearchHotelAdapter by lazy {
        SearchHotelAdapter()
    }

    /**
     * Sets up the three lists: suggestions get only a layout manager here because their adapter is
     * rebuilt in fillSuggestInstantBooking, while rooms and search results keep one lazy adapter
     * each.
     */
    override fun initData() {
        binding.rcvHotelSuggest.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        binding.rcvChooseRoom.run {
            setHasFixedSize(true)
            adapter = mRoomInstantBookingAdapter
            (binding.rcvChooseRoom.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        binding.rcvSearchResult.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mHotelSearchResultAdapter
        }
    }


    /**
     * Builds a fresh adapter on each call with favorites placed before booking history in one
     * mixed list; both click listeners are attached before the refresh so every row click reaches
     * onChooseHotel.
     */
    fun fillSuggestInstantBooking(data: SuggestInstantBookingForm) {
        val list = ArrayList<Any>()
        list.addAll(data.myFavorite)
        list.addAll(data.bookingHistory)
        val mSuggestInstantBookingAdapter = HotelSuggestInstantBookingAdapter(list)
        binding.rcvHotelSuggest.adapter = mSuggestInstantBookingAdapter
        mSuggestInstantBookingAdapter.listener = favClick
        mSuggestInstantBookingAdapter.listenerBookingForm = history
        mSuggestInstantBookingAdapter.notifyDataSetChanged()
    }

    /**
     * Favorite rows carry a HotelForm, so its sn and name are used; the keyboard is hidden first
     * so it does not cover the room panel.
     */
    val favClick = object : SearchHotelAdapter.SearchHotelAdapterInterface {
        override fun onItemClick(item: HotelForm, position: Int) {
            val imm =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtInputSearch.windowToken, 0)
            onChooseHotel(item.sn, item.name, item.roomAvailable)
        }
    }

    /**
     * History rows carry a BookingForm, whose hotelSn and hotelName identify the hotel instead of
     * sn and name.
     */
    val history = object : BookingHistoryAdapter.BookingHistoryAdapterInterface {
        override fun onItemClick(item: BookingForm, position: Int) {
            val imm =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtInputSearch.windowToken, 0)
            onChooseHotel(item.hotelSn, item.hotelName, item.roomAvailable)
        }
    }

    @OptIn(FlowPreview::class)
    override fun addEvens() {
        binding.cvChooseHotel.setOnClickListener {
            TrackUtils.trackEvents(mContext, "B17_9_2_1SelectHotelName")
            backToSearchLayout()
        }
        binding.cvChooseRoom.setOnClickListener {
            TrackUtils.trackEvents(mContext, "B17_9_2_2SelectRoomName")
            // While the hotel label still shows the placeholder string no hotel has been picked,
            // so the room panel is not opened.
            if (binding.tvChooseHotel.text.equals(mContext.getString(R.string.choose_hotel))) {
                return@setOnClickListener
            }
            binding.lnChooseRoom.visibility = View.VISIBLE
            binding.lnChooseHotel.visibility = View.GONE
            // hotelSn is null here when the chosen hotel had no rooms, because
            // prepareFillRoomsAfterChooseHotel clears it in that case.
            if (mViewModel.hotelSn == null) {
                showMessageLayout(true, EMPTY_ROOM)
            }
            // A chosen hotel with an empty room list means rooms were not loaded yet, so the host
            // is asked again through the hotel consumer.
            if (mViewModel.hotelSn != null && mRoomInstantBookingAdapter.itemCount == 0) {
                mViewModel.mOnChooseHotelConsumer?.accept(mViewModel.hotelSn!!)
            }
        }

        mHotelSearchResultAdapter.setListener(object : SearchHotelAdapter.SearchHotelAdapterInterface {
            override fun onItemClick(item: HotelForm, position: Int) {
                val imm =
                    mContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtInputSearch.windowToken, 0)
                onChooseHotel(item.sn, item.name, item.roomAvailable)
            }
        })

        // Only text that stays unchanged for 700 ms reaches the consumer, so typing "abc" quickly
        // sends one search for "abc"; the view changes inside afterTextChanged still run on every
        // keystroke. The flow runs in the activity view model's scope, so it outlives a dismiss
        // and stops only when that scope is cancelled.
        binding.edtInputSearch.textChanges().debounce(700)
            .onEach {
                mViewModel.mOnTextChangedConsumer?.accept(it.toString())
            }.launchIn((mContext as MyInstantBookingActivity).mViewModel.coroutineScope)

        binding.rcvSearchResult.setInterface(object : MyRecyclerview.MyRecyclerViewInterface {
            override fun handleLoadMore() {
                // The current page number is sent as is; fillResultHotelsSearch advances it after
                // each non-empty answer.
                mViewModel.mLoadMoreHotelSearchConsumer?.accept(mViewModel.page)
            }
        })

        mRoomInstantBookingAdapter.setListener(object :
            RoomInstantBookingAdapter.RoomInstantBookingAdapterInterface {
            // Choosing a room only records it and enables OK; nothing is sent until OK is tapped.
            override fun onItemClick(item: RoomTypeForm, position: Int) {
                binding.tvChooseRoom.text = item.name
                setEnableCardView(binding.cvOk, binding.tvOk, true)
                mViewModel.roomTypeSn = item.sn
            }
        })

        binding.cvOk.setOnClickListener {
            TrackUtils.trackEvents(context, "B17_9_2_3OKRoomName")
            // Both a hotel and a room must be set; after a hotel with no rooms hotelSn is null, so
            // OK does nothing.
            if (mViewModel.hotelSn != null && mViewModel.roomTypeSn != null) {
                mViewModel.mOnChooseRoomConsumer?.accept(Unit)
            }
        }

        binding.cvCancel.setOnClickListener {
            dismiss()
        }
    }

    // Emits the current text first, then every later edit.
    private fun EditText.textChanges(): Flow<CharSequence?> {
        return callbackFlow<CharSequence?> {
            val listener = object : TextWatcher {
                // trySend is used because this callback cannot suspend; the debounce downstream
                // collapses rapid sends.
                override fun afterTextChanged(s: Editable?) {
                    trySend(s)
                    // With the default message type this hides the shared search message, and old
                    // results are cleared so they do not stay under a new query.
                    showMessageLayout(false)
                    mHotelSearchResultAdapter.clearAllData()
                    if (!s.isNullOrEmpty()) {
                        binding.rcvHotelSuggest.visibility = View.GONE
                    } else {
                        binding.lnSearchResult.visibility = View.GONE
                        // With the query cleared, the empty-search message is shown only when no
                        // suggestions exist, otherwise the suggestion list comes back.
                        if ((binding.rcvHotelSuggest.adapter as HotelSuggestInstantBookingAdapter?)?.data.isNullOrEmpty()
                        ) {
                            showMessageLayout(messageType = EMPTY_SEARCH)
                        } else {
                            binding.rcvHotelSuggest.visibility = if (!s.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            }
            addTextChangedListener(listener)
            // The watcher stays attached until the collecting scope ends, then is removed so the
            // EditText is not left holding it.
            awaitClose { removeTextChangedListener(listener) }
        }.onStart { emit(text) }
    }

    /**
     * Shows the chosen hotel, styles both cards as active and resets the room label unless a room
     * name is given, then starts the room load.
     */
    private fun onChooseHotel(
        hotelSn: Long?,
        hotelName: String?,
        roomAvailable: Boolean?,
        roomTypeName: String? = null
    ) {
        binding.tvChooseHotel.text = hotelName
        isEnableChooseHotel(true)
        isEnableChooseRoom(true)
        // A room name is passed only when reopening with a saved choice; otherwise the placeholder
        // is shown until fillRoomsOfHotel restores a match.
        if (roomTypeName.isNotNullOrEmpty()) {
            binding.tvChooseRoom.text = roomTypeName
        } else {
            binding.tvChooseRoom.text = context.getString(R.string.choose_room)
        }
        prepareFillRoomsAfterChooseHotel(hotelSn, hotelName, roomAvailable)
    }

    @SuppressLint("ResourceAsColor")
    private fun isEnableChooseHotel(isSelected: Boolean) {
        if (isSelected) {
            binding.cvChooseHotel.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white_light
                )
            )
            binding.tvChooseHotel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_primary
                )
            )
            binding.lnChooseHotel.visibility = android.view.View.GONE
        } else {
            binding.cvChooseHotel.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_primary
                )
            )
            binding.tvChooseHotel.setTextColor(ContextCompat.getColor(context, R.color.color_white))
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun isEnableChooseRoom(isSelected: Boolean) {
        if (isSelected) {
            binding.cvChooseRoom.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_primary
                )
            )
        } else {
            binding.cvChooseRoom.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disable
                )
            )
            binding.lnChooseRoom.visibility = android.view.View.VISIBLE
        }
    }

    private fun prepareFillRoomsAfterChooseHotel(
        hotelSn: Long?,
        roomTypeName: String?,
        roomAvailable: Boolean?
    ) {
        // Clears the old hotel's rooms, message and OK state before any new data arrives, so a
        // slow reply never shows next to the wrong hotel.
        showMessageLayout(false, EMPTY_ROOM)
        setEnableCardView(binding.cvOk, binding.tvOk, false)
        mRoomInstantBookingAdapter.fillData(ArrayList())
        mViewModel.hotelSn = hotelSn
        // Only an explicit true asks for rooms; null or false takes the no-room path, which shows
        // the empty-room message and clears hotelSn so OK stays blocked. roomTypeSn is kept, so a
        // later fillRoomsOfHotel tries to reselect it.
        if (roomAvailable == true) {
            hotelSn?.let { getRoom?.invoke(hotelSn) }
        } else {
            fillRoomsOfHotel(ArrayList())
            mViewModel.hotelSn = null
        }
    }

    /**
     * Called by the host with a hotel's room types; OK starts disabled and is re-enabled only when
     * a saved roomTypeSn is found in the list with a real name.
     */
    fun fillRoomsOfHotel(data: MutableList<RoomTypeForm>) {
        setEnableCardView(binding.cvOk, binding.tvOk, false)
        mRoomInstantBookingAdapter.fillData(data)
        binding.lnChooseRoom.visibility = android.view.View.VISIBLE
        if (mRoomInstantBookingAdapter.itemCount == 0) {
            showMessageLayout(messageType = EMPTY_ROOM)
        } else {
            showMessageLayout(false)
            val roomTypeSn = mViewModel.roomTypeSn
            if (roomTypeSn != null) {
                mRoomInstantBookingAdapter.selectCurrentRoom(roomTypeSn)
                val roomName = mRoomInstantBookingAdapter.getRoomName(roomTypeSn)
                // An empty name or the placeholder is treated as "room not in this hotel", so the
                // label and OK are left unset.
                if (roomName.isNotEmpty() && roomName != context.getString(R.string.choose_room)) {
                    binding.tvChooseRoom.text = roomName
                    setEnableCardView(binding.cvOk, binding.tvOk, true)
                }
            }
        }
    }

    /**
     * Opens the sheet and seeds it from a saved choice. With a hotelSn the flow jumps straight to
     * loading its rooms. Without one it shows the hotel panel in its empty style.
     */
    fun showInstantBookingDialog(
        hotelName: String?,
        hotelSn: Long?,
        roomTypeName: String?,
        roomTypeSn: Long?,
        roomAvailable: Boolean?
    ) {
        show()
        mViewModel.hotelSn = hotelSn
        mViewModel.roomTypeSn = roomTypeSn
        if (hotelName.isNotNullOrEmpty()) {
            binding.tvChooseHotel.text = hotelName
        } else {
            binding.tvChooseHotel.text = context.getString(R.string.choose_hotel)
        }
        if (roomTypeName.isNotNullOrEmpty()) {
            binding.tvChooseRoom.text = roomTypeName
        } else {
            binding.tvChooseRoom.text = context.getString(R.string.choose_room)
        }
        if (hotelSn != null) {
            onChooseHotel(hotelSn, hotelName, roomAvailable, roomTypeName)
        } else {
            binding.lnChooseHotel.visibility = View.VISIBLE
            isEnableChooseHotel(false)
            isEnableChooseRoom(false)
        }
        // The peek height is taken from the activity's heightScreen(), which is why the context
        // must be a BaseActivity.
        behavior.peekHeight = (mContext as BaseActivity<*>).heightScreen()
        TrackUtils.trackEvents(mContext, "P17_9_2SetupHotelInstantPopup")
    }


    /**
     * Both search message types share lnLayoutMessage while EMPTY_ROOM uses lnNoRoom; hiding
     * leaves the old text in place, and any other type value does nothing. The default type is
     * EMPTY_SEARCH, so showMessageLayout(false) hides the shared search message.
     */
    private fun showMessageLayout(isShow: Boolean = true, messageType: Int = 0) {
        when (messageType) {
            EMPTY_SEARCH -> {
                if (isShow) {
                    binding.ivIconMessage.setImageResource(R.drawable.ic_empty_search)
                    binding.tvTitleMessage.text = context.getString(R.string.no_recent_search)
                    binding.tvContentMessage.text = context.getString(R.string.search_hotel_you_want)
                }
                binding.lnLayoutMessage.visibility = if (isShow) View.VISIBLE else View.GONE
            }
            NO_DATA_SEARCH -> {
                if (isShow) {
                    binding.ivIconMessage.setImageResource(R.drawable.img_search_no_data)
                    binding.tvTitleMessage.text =
                        context.getString(R.string.sorry_no_result_found)
                    binding.tvContentMessage.text =
                        context.getString(R.string.we_ve_searched_and_did_not_find_any_results_for_your_search)
                }
                binding.lnLayoutMessage.visibility = if (isShow) View.VISIBLE else View.GONE
            }
            EMPTY_ROOM -> {
                if (isShow) {
                    binding.ivIconNoRoom.setImageResource(R.drawable.ic_no_room)
                    binding.tvTitleNoRoom.text =
                        context.getString(R.string.sorry_hotel_no_room_available)
                    binding.tvContentNoRoom.text =
                        context.getString(R.string.seem_like_no_room_try_another)
                }
                binding.lnNoRoom.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Enabled and selected state follow the same flag on the text, so the OK text reflects whether
     * a tap will be accepted.
     */
    private fun setEnableCardView(cv: CardView?, tv: TextView, isEnable: Boolean) {
        cv?.isEnabled = isEnable
        tv.isEnabled = isEnable
        tv.isSelected = isEnable
    }

    /**
     * Paging rule traced: page 1 with no hotels shows the no-result message and moves to page 2;
     * page 1 with 10 hotels fills the list and moves to 2; a later empty page such as 3 stops
     * load-more and leaves the page number unchanged.
     */
    fun fillResultHotelsSearch(data: MutableList<HotelForm>) {
        if (data.size == 0 && mViewModel.page > 1) {
            binding.rcvSearchResult.disableLoadMore()
        } else {
            if (data.size == 0 && mViewModel.page == 1) {
                showMessageLayout(messageType = NO_DATA_SEARCH)
            }
            // The loading flag is cleared so the list can ask for the next page again.
            binding.rcvSearchResult.isLoading = false
            mHotelSearchResultAdapter.fillData(data)
            binding.lnSearchResult.visibility =
                if (mHotelSearchResultAdapter.itemCount > 0) View.VISIBLE else View.GONE
            mViewModel.page++
        }
    }

    /**
     * Returns from the room panel to the hotel panel and restores what the current query calls
     * for: suggestions or the empty message for an empty query, the search results otherwise.
     */
    private fun backToSearchLayout() {
        binding.lnChooseHotel.visibility = View.VISIBLE
        binding.lnChooseRoom.visibility = View.GONE
        val currentKey = binding.edtInputSearch.text.toString().length
        if (currentKey == 0) {
            binding.lnSearchResult.visibility = View.GONE
            // A missing suggestion adapter yields false here, so the suggestion list is shown
            // rather than the empty message.
            val showMessage = (binding.rcvHotelSuggest.adapter as HotelSuggestInstantBookingAdapter?)?.data?.isEmpty() == true
            if (showMessage) {
                showMessageLayout(messageType = EMPTY_SEARCH)
            } else {
                binding.rcvHotelSuggest.visibility =  View.VISIBLE
            }
        } else {
            binding.lnSearchResult.visibility = View.VISIBLE
        }
    }

    fun setOnTextChangedListener(listener: ((keySearch: String) -> Unit)?) {
        this.mOnTextChangedListener = listener
    }

    fun setCheckDismissListener(listener: (() -> Unit)?) {
        this.checkDismissListener = listener
    }

    fun setCancelSetupFastBookingListener(listener: (() -> Unit)?) {
        this.onCancelSetupFastBookingListener = listener
    }

    /**
     * Only the text listener is released here; the other listeners stay set.
     */
    fun onDestroy() {
        mOnTextChangedListener = null
    }

    /**
     * Message types for showMessageLayout; EMPTY_SEARCH is 0 so it matches that method's default
     * argument.
     */
    companion object {
        const val EMPTY_SEARCH = 0
        const val NO_DATA_SEARCH = 1
        const val EMPTY_ROOM = 2
    }
}
