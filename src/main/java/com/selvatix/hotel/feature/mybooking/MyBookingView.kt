/*
 * A Hilt-injected custom view that shows the signed-in user's booking history as a paged,
 * pull-to-refresh list, with a small popup for reporting or deleting one booking. The injected
 * view model owns the adapter, the page counter, the load state and the selected booking and
 * position; this view only sends requests to it and renders what it emits. The host must call
 * setActivity, setListener and collectData, or toasts, dialogs, navigation and list results never
 * appear. Navigation is not done here: each action builds an Intent and passes it to the
 * MyBookingInterface listener.
 */
package com.selvatix.hotel.feature.mybooking

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mybooking.adapters.MyBookingAdapter
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.MyBookingElementBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.GetBookingListState
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.hidePopupMenuRight
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.showPopupMenuRight
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.DialogUtilsListener
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import com.selvatix.hotel.utils.views.showDialogConfirm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The lateinit view model is read in init below, which relies on the generated Hilt base class
 * injecting it during the superclass constructor, before this class's initializers run.
 */
@AndroidEntryPoint
class MyBookingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MyBookingView(context, attrs, defStyleAttr),
    MyRecyclerview.MyRecyclerViewInterface {

    /**
     * Shared state for every handler here: adapter, page, bookingForm (the booking last acted on)
     * and positionAdapter (its row).
     */
    @Inject
    lateinit var myBookingViewViewModel: MyBookingViewViewModel

    /**
     * Null until setListener is called; every navigation call uses ?., so taps before then do
     * nothing.
     */
    private var _listener: MyBookingInterface? = null
    /**
     * Null until setActivity is called; toasts, server, network and expiry popups and the delete
     * confirmation are silently skipped while it is null.
     */
    private var _activity: BaseActivity<*>? = null

    /**
     * Inflated with attachToParent = true, so the layout becomes this view's child as soon as the
     * property is initialized.
     */
    val binding = MyBookingElementBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // setup RecyclerView
        binding.rcvMyBooking.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // The adapter belongs to the view model, so the list, the click callbacks and
            // updateBookingFormByPosition all act on the same instance.
            adapter = myBookingViewViewModel.bookingHistoryAdapter
            // Turns on the custom RecyclerView's load-more, which reaches handleLoadMore through
            // the interface registered in addEvents.
            isLoadMore = true
        }

        // sự kiện
        addEvents()
    }

    fun setListener(listener: MyBookingInterface) {
        _listener = listener
    }

    private fun addEvents() {
        // The spinner is forced on and then cleared after a fixed 500 ms whether or not the reload
        // has finished; refreshData starts at once.
        binding.srlMyBooking.setOnRefreshListener {
            binding.srlMyBooking.isRefreshing = true
            // myLooper is null off a looper thread, and then the spinner is never reset; on the UI
            // thread this is the main looper.
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed({
                    binding.srlMyBooking.isRefreshing = false
                }, 500)
            }
            refreshData()
        }

        // The sign-in Intent carries a flag for the sign-in screen; starting it is left to the
        // listener.
        binding.btnSignInSignUp.setOnClickButton {
            val intent = Intent(context, SignInActivity::class.java).apply {
                putExtra("FLOW_SHOW_TOAST_FLAG", true)
            }
            _listener?.login(intent)
        }

        // Report uses the booking stored by setOnClickMore; if none is stored, the popup closes
        // but no screen opens.
        binding.cvMore.cvReportIssue.setOnClickListener {
            AmplitudeUtils.logClickAnyActionOnMyBookingMenu(MyBookingActionEnums.ReportBooking)
            TrackUtils.trackEvents(binding.root.context, "B17_7_3ClickReportIssueBooking")
            if (binding.cvMore.root.visibility != INVISIBLE) {
                binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
            }

            val intent = Intent(binding.root.context, QuestionActivity::class.java)
            myBookingViewViewModel.bookingForm?.let {
                // The booking number, as text, becomes the question screen's title extra.
                intent.putExtra("TITLE_QA", it.bookingNo.toString())
                _listener?.gotoQuestion(intent)
            }
        }

        // vTemp acts as an outside-tap layer: touching it closes the popup menu.
        binding.vTemp.setOnClickListener {
            if (binding.cvMore.root.visibility != INVISIBLE) {
                binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
            }
        }

        // Delete does not remove anything yet; it opens a confirmation, and only its primary
        // button calls deleteBooking.
        binding.cvMore.cvDelete.setOnClickListener {
            AmplitudeUtils.logClickAnyActionOnMyBookingMenu(MyBookingActionEnums.DeleteBooking)
            TrackUtils.trackEvents(binding.root.context, "B17_7_2ClickDeleteBooking")
            if (binding.cvMore.root.visibility != INVISIBLE) {
                binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
            }
            myBookingViewViewModel.bookingForm?.let {
                showDialogConfirm(it)
            }
        }

        // Registers this view so the list's load-more event calls handleLoadMore.
        binding.rcvMyBooking.setInterface(this)

        // Each callback first stores the tapped item and its position in the view model, so a
        // later updateBookingFormByPosition can patch that same row when the booking screen
        // returns.
        myBookingViewViewModel.bookingHistoryAdapter.setListener(object : MyBookingAdapter.BookingHistoryAdapterInterface {
            override fun onItemClick(item: BookingForm, position: Int) {
                TrackUtils.trackEvents(binding.root.context, "C17_7_1SelectBookingCard")
                AmplitudeUtils.logClickAnyActionOnMyBookingMenu(MyBookingActionEnums.ViewBookingDetail)
                try {
                    myBookingViewViewModel.positionAdapter = position
                    myBookingViewViewModel.bookingForm = item
                    val intent = Intent(binding.root.context, BookingActivity::class.java).apply {
                        // A plain card tap sends no BOOKING_ACTION; review, continue payment and
                        // check-in send 3, 1 and 2, which is how BookingActivity tells these entry
                        // points apart.
                        putExtra("BOOKING_SN", item.sn)
                        putExtra("FROM_MY_BOOKING", true)
                    }
                    _listener?.gotoBookingList(intent)
                } catch (e: Exception) {
                    Log.e("bughotel", "onItemClick: ", e)
                }
            }

            override fun onReviewClick(item: BookingForm, position: Int) {
                TrackUtils.trackEvents(binding.root.context, "B17_7_5ClickRatingOnList")
                try {
                    myBookingViewViewModel.positionAdapter = position
                    myBookingViewViewModel.bookingForm = item
                    val intent = Intent(binding.root.context, BookingActivity::class.java).apply {
                        putExtra("BOOKING_SN", item.sn)
                        putExtra("BOOKING_ACTION", 3)
                        putExtra("FROM_MY_BOOKING", true)
                    }
                    _listener?.gotoBookingList(intent)
                } catch (e: Exception) {
                    Log.e("bughotel", "onItemClick: ", e)
                }
            }

            // A QR tap is handled exactly like a card tap, tracking events included.
            override fun onQRCodeClick(item: BookingForm, pos: Int) = onItemClick(item, pos)

            // Only selects the booking and opens the popup; no tracking is sent until a menu entry
            // is chosen.
            override fun setOnClickMore(item: BookingForm, position: Int, cvClick: CardView) {
                myBookingViewViewModel.bookingForm = item
                myBookingViewViewModel.positionAdapter = position
                showPopupMoreItem(cvClick)
            }

            override fun setOnContinuePayment(item: BookingForm, position: Int) {
                TrackUtils.trackEvents(binding.root.context, "C17_7_1SelectBookingCard")
                try {
                    myBookingViewViewModel.positionAdapter = position
                    myBookingViewViewModel.bookingForm = item
                    val intent = Intent(binding.root.context, BookingActivity::class.java).apply {
                        putExtra("BOOKING_SN", item.sn)
                        putExtra("BOOKING_ACTION", 1)
                        putExtra("FROM_MY_BOOKING", true)
                    }
                    _listener?.gotoBookingList(intent)
                } catch (e: Exception) {
                    Log.e("bughotel", "onItemClick: ", e)
                }
            }

            override fun setOnCheckInRoom(item: BookingForm, position: Int) {
                TrackUtils.trackEvents(binding.root.context, "C17_7_1SelectBookingCard")
                try {
                    myBookingViewViewModel.positionAdapter = position
                    myBookingViewViewModel.bookingForm = item
                    val intent = Intent(binding.root.context, BookingActivity::class.java).apply {
                        putExtra("BOOKING_SN", item.sn)
                        putExtra("BOOKING_ACTION", 2)
                        putExtra("FROM_MY_BOOKING", true)
                    }
                    _listener?.gotoBookingList(intent)
                } catch (e: Exception) {
                    Log.e("bughotel", "onItemClick: ", e)
                }
            }
        })
    }

    /**
     * Resets paging to a clean first page: empties the adapter, re-enables load-more that an empty
     * page may have disabled, sets page to 1 and clears the last emitted list state.
     */
    fun clearData() {
        myBookingViewViewModel.bookingHistoryAdapter.clearData()
        binding.rcvMyBooking.isLoadMore = true
        myBookingViewViewModel.page = 1
        myBookingViewViewModel.clearGetBookingListState()
    }

    /**
     * Order matters: clearing first makes the next fetch request page 1 into an empty adapter.
     */
    fun refreshData() {
        clearData()
        getMyBooking()
    }

    fun getMyBooking() {
        myBookingViewViewModel.getMyBooking()
    }

    /**
     * Each call launches six new collectors in the owner's lifecycleScope; they stop when the
     * owner is destroyed, and calling this twice would make every emission act twice.
     */
    fun collectData(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            myBookingViewViewModel.isUserSignedIn.collect { isSignedIn ->
                handleUiLogin(isSignedIn)
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            myBookingViewViewModel.toastMessage.collect { msg ->
                _activity?.showLengthToast(msg)
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // Only a true value shows the popup; its single button dismisses it and runs whatever
            // callback the view model stored in callBackDialog.
            myBookingViewViewModel.isDialogServerErrorVisible.collect {
                if (it) {
                    _activity?.let { safeActivity ->
                        safeActivity.buildPopupWarning(
                            PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    safeActivity.dismissPopupWarning()
                                    myBookingViewViewModel.callBackDialog?.invoke()
                                }
                            }
                        )?.let { show ->
                            with(safeActivity) { show.showPopUpWarning() }
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            myBookingViewViewModel.isDialogNetworkVisible.collect {
                if (it) {
                    _activity?.let { safeActivity ->
                        safeActivity.buildPopupWarning(
                            PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    safeActivity.dismissPopupWarning()
                                    myBookingViewViewModel.callBackDialog?.invoke()
                                }
                            }
                        )?.let { show ->
                            with(safeActivity) { show.showPopUpWarning() }
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // On expiry the button wipes stored user data, asks the view model to recheck sign-in
            // (any resulting change in isUserSignedIn reaches handleUiLogin through the first
            // collector) and opens the login screen.
            myBookingViewViewModel.isDialogExpiredVisible.collect {
                if (it) {
                    _activity?.let { safeActivity ->
                        safeActivity.buildPopupWarning(
                            PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    safeActivity.dismissPopupWarning()
                                    Utils.clearInfoOldUser(safeActivity)
                                    validateUserSignIn()
                                    safeActivity.requestLoginActivity()
                                }
                            }
                        )?.let { show ->
                            with(safeActivity) { show.showPopUpWarning() }
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // Empty shows the placeholder; Error, Loading and null are ignored here, since errors
            // surface through the dialog flows above.
            myBookingViewViewModel.getBookingListState.collect { res ->
                when (res) {
                    is GetBookingListState.Empty -> {
                        showNoData(true)
                    }

                    is GetBookingListState.Error -> {}
                    is GetBookingListState.Loading, null -> {}
                    is GetBookingListState.Success -> {
                        showNoData(false)
                        val userBookingList = res.userBookingList
                        // An empty page stops load-more only after page 1: if page 3 returns 0
                        // items, disableLoadMore runs, but an empty list on page 1 leaves it on.
                        if (userBookingList.size == 0 && myBookingViewViewModel.page > 1) {
                            binding.rcvMyBooking.disableLoadMore()
                        }
                        // Clearing isLoading lets the list fire the next load-more.
                        binding.rcvMyBooking.isLoading = false
                        myBookingViewViewModel.bookingHistoryAdapter.fillData(userBookingList)
                    }
                }
            }
        }
    }

    /**
     * The list's visibility is derived from the placeholder's, so exactly one of them is visible.
     */
    internal fun showNoData(isShow: Boolean) {
        binding.flNoData.visibility = if (isShow) VISIBLE else View.GONE
        binding.rcvMyBooking.visibility = if (binding.flNoData.visibility == VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * RecyclerView load more
     */
    override fun handleLoadMore() {
        getMyBooking()
    }

    /**
     * Read by handleUiLogin to decide whether a first fetch is needed.
     */
    fun getItemCount(): Int{
        return myBookingViewViewModel.bookingHistoryAdapter.itemCount
    }

    /**
     * Get state whether data is loading
     */
    val loadingState: StateFlow<Boolean>
        get() = myBookingViewViewModel.showLoading

    /**
     * show popup item report issue, delete
     */
    private fun showPopupMoreItem(cv: CardView) {
        // Opens only while the popup is hidden, so a second "more" tap does not move an open menu.
        if (binding.cvMore.root.visibility == INVISIBLE) {
            // post defers the measurement until the card has been laid out, so its window position
            // and height are valid.
            cv.post {
                val location = IntArray(2)
                cv.getLocationInWindow(location)
                LogUtils.logD("getLocationInWindow:y: ${location[1]},height: ${cv.height}")
                // The popup is placed three card heights above the card: a card at window y 900
                // with height 200 puts the popup at y 300.
                binding.cvMore.root.y = location[1].toFloat() - cv.height * 3
                binding.cvMore.root.showPopupMenuRight(binding.vTemp)
            }
        }
    }

    /**
     * Delete the booking, then reload the list.
     */
    fun deleteBooking(bookingForm: BookingForm) {
        val context = binding.root.context
        // The view model receives the Context and runs the lambda only on success; on failure the
        // list is left as it is.
        myBookingViewViewModel.deleteBooking(context, bookingForm) {
            // After the delete succeeds, the list is reloaded from the first page.
            refreshData()
            showNoData(myBookingViewViewModel.bookingHistoryAdapter.bookingList?.size ?: 0 <= 0)
        }
    }

    /**
     * update item recyclerview.
     */
    fun updateBookingFormByPosition(bookingForm: BookingForm) {
        // A negative position is skipped, so a result arriving with no row selected changes
        // nothing.
        if (myBookingViewViewModel.positionAdapter >= 0) {
            myBookingViewViewModel.bookingHistoryAdapter.updateDataByPosition(myBookingViewViewModel.positionAdapter, bookingForm)
        }
    }

    fun setActivity(activity: BaseActivity<*>?) {
        _activity = activity
    }

    /**
     * The primary button is the "delete" label; only it is overridden, so the other button just
     * closes the dialog and the booking is kept.
     */
    fun showDialogConfirm(bookingForm: BookingForm) {
        _activity?.showDialogConfirm(
            binding.root.context.getString(R.string.title_delete_booking_history),
            binding.root.context.getString(R.string.msg_delete_booking_history),
            "",
            binding.root.context.getString(R.string.delete),
            binding.root.context.getString(R.string.keep_a_reservation),
            true, object : DialogUtilsListener() {
                override fun onClickButtonPrimary(dialog: Dialog) {
                    super.onClickButtonPrimary(dialog)
                    deleteBooking(bookingForm)
                }
            }
        )
    }

    /**
     * Signed out shows the sign-in panel and empties the list; signed in with an empty adapter
     * starts the first fetch, so a repeated signed-in emission over a filled list does not reload
     * it.
     */
    fun handleUiLogin(isUserSignedIn: Boolean) {
        binding.lnSignInSignUp.visibility = if (!isUserSignedIn) VISIBLE else View.GONE
        binding.cslData.visibility = if (!isUserSignedIn) View.GONE else VISIBLE
        if (!isUserSignedIn) {
            clearData()
        }
        if (isUserSignedIn && getItemCount() <= 0) {
            getMyBooking()
        }
    }

    fun validateUserSignIn()  {
        myBookingViewViewModel.validateUserSignIn()
    }

    /**
     * The new booking goes to the view model, which decides how it reaches the adapter.
     */
    fun addNewBooking(newBooking: BookingForm) {
        myBookingViewViewModel.addNewBooking(newBooking)
    }

    /**
     * Implemented by the host screen, which starts the Intents built here so the results come back
     * to that screen.
     */
    interface MyBookingInterface {
        fun login(intent: Intent)
        fun gotoQuestion(intent: Intent)
        fun gotoBookingList(intent: Intent)
        fun setActivityForMyBooking()
    }
}
