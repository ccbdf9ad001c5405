/*
 * Runs a four-tab notification screen (all, booking, promotion, others) and keeps the tabs
 * consistent when items are read or deleted. Each tab fragment registers a
 * NotificationActivityListener. The activity sends requests through the injected view model and
 * collects its state flows. On success it passes the result to the listeners: the tab where the
 * action started updates at the chosen row, and the other tabs update by serial number. The fields
 * notifForm, indexSelected and readIndex hold the chosen row from showPopupMoreItem or
 * readNotification until the matching success state arrives, so they are set before each request
 * is sent.
 */
package com.selvatix.hotel.activities.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.ControllerViewPagerAdapter
import com.selvatix.hotel.activities.notification.adapters.NotificationLoadMoreAdapter
import com.selvatix.hotel.activities.notification.components.AllNotifFragment
import com.selvatix.hotel.activities.notification.components.BookingNotifFragment
import com.selvatix.hotel.activities.notification.components.OthersNotifFragment
import com.selvatix.hotel.activities.notification.components.PromotionNotifFragment
import com.selvatix.hotel.databinding.ActivityNotificationBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.repository.remote.v2.UpdateDeleteNotificationState
import com.selvatix.hotel.repository.remote.v2.UpdateReadNotificationState
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.hidePopupMenuRight
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.setViewUnderline
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.showPopupMenuRight
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Handles every click itself through View.OnClickListener. onClick switches on the view id, and
 * each clickable view is registered at the end of addEvents.
 */
@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity<ActivityNotificationBinding>(),
    View.OnClickListener {

    /**
     * Contract each tab fragment implements so the activity can update it. A null notiType means
     * the tab acts on everything it holds. A tab constant is passed only to the all tab, to limit
     * the action to items of that category. index is the row position in the tab where the action
     * started; when it is null, only notiSn identifies the item.
     */
    interface NotificationActivityListener {
        fun onDeleteAll(notiType: Int? = null)
        fun onDelete(notiSn: String? = "", index: Int? = null)
        fun onReadAll(notiType: Int? = null)
        fun onRead(notiSn: String? = "", index: Int? = null)
        fun onRefreshData()
    }

    /**
     * These are the tab positions. They match the page order in lstFragment and are sent as the
     * type field of UpdateNotificationRequest, so their values and that page order must stay in
     * step.
     */
    companion object {
        const val TAB_ALL = 0
        const val TAB_BOOKING = 1
        const val TAB_PROMOTION = 2
        const val TAB_OTHERS = 3
    }

    @Inject
    lateinit var viewModel: NotificationViewModel

    /**
     * Holds one of the TAB_ constants. setTabNotification sets it here, and every success handler
     * and the refresh listener read it to decide which listeners to call.
     */
    var tabCurrent = TAB_ALL
    /**
     * Holds the notification targeted by the last per-item action. Its sn is read when the single
     * read or delete succeeds, not when the request is sent, so whatever value the field has at
     * that moment goes to the listeners.
     */
    var notifForm: NotifForm? = null
    var listenerAll: NotificationActivityListener? = null
        /**
         * JvmName renames the generated setter, so Java callers see assignListenerAll instead of
         * the default setter name. The same applies to the booking and promotion listeners below,
         * while listenerOthers keeps its default setter and is also assigned through
         * setListenerNotice.
         */
        @JvmName("assignListenerAll") set
    var listenerBooking: NotificationActivityListener? = null
        @JvmName("assignListenerBooking") set
    var listenerPromotion: NotificationActivityListener? = null
        @JvmName("assignListenerPromotion") set
    var listenerOthers: NotificationActivityListener? = null
    private var adapter: NotificationLoadMoreAdapter? = null
    /**
     * Row position passed to showPopupMoreItem. A single delete sends it to the current tab, and
     * tapping Read in the popup copies it into readIndex.
     */
    var indexSelected: Int = 0
    /**
     * Index used when the next single read succeeds. It is indexSelected when Read is tapped in
     * the popup, and null after readNotification, so in that case even the current tab receives
     * onRead with only the serial number.
     */
    private var readIndex: Int? = null

    private var viewPagerAdapter: ControllerViewPagerAdapter? = null
    /**
     * Page list for the pager. It is replaced in addControls, and its order must match TAB_ALL
     * through TAB_OTHERS.
     */
    private var lstFragment: MutableList<Fragment> = mutableListOf()

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityNotificationBinding::inflate
    }

    /**
     * Builds the four pages in TAB_ order, selects the all tab, then attaches the pager adapter.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        lstFragment = arrayListOf(
            AllNotifFragment(),
            BookingNotifFragment(),
            PromotionNotifFragment(),
            OthersNotifFragment()
        )
        // This runs before the adapter exists. The page switch inside setTabNotification is
        // posted, so it runs after setUpViewPager has attached the adapter.
        setTabNotification(binding.tvAll)
        setUpViewPager()
    }

    private fun setUpViewPager() {
        viewPagerAdapter = ControllerViewPagerAdapter(lstFragment, this)
        binding.vpTabNotif.adapter = viewPagerAdapter
        // Swiping is disabled, so the page changes only through the tab labels. This keeps
        // tabCurrent and the visible page in step.
        binding.vpTabNotif.isUserInputEnabled = false
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Each collector runs in lifecycleScope with handlerException and lasts as long as the
        // activity's lifecycle. This one mirrors the view model's loading flag as a blocking
        // loading dialog.
        lifecycleScope.launch(handlerException) {
            viewModel.isDialogLoading.collect {
                if (it) showLoading() else dismissLoading()
            }
        }

        lifecycleScope.launch(handlerException) {
            // Collects results of single and delete-all requests. Expired sends the user to login,
            // and Network offers a retry. Other states fall into the empty else branch.
            viewModel.updateDeleteNotificationState.collect {
                when (it) {
                    is UpdateDeleteNotificationState.Expired -> {
                        buildPopupWarning(
                            PopupWarning.EXPIRE,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity()
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateDeleteNotificationState.Network -> {
                        buildPopupWarning(
                            PopupWarning.NETWORK,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // The retry resends the exact request and delete-all flag
                                    // carried by the Network state, so it does not depend on
                                    // tabCurrent or notifForm having stayed the same.
                                    viewModel.updateDeleteNotification(
                                        it.updateNotificationRequest,
                                        it.isDeleteAll
                                    )
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateDeleteNotificationState.Success -> {
                        // Lists change only when the response is acknowledged. A missing body or
                        // an unacknowledged response leaves every tab untouched.
                        if (it.boolResponse?.isAcknowledged == true) {
                            if (it.isDeleteAll) {
                                // Example: delete all from the booking tab (1). The booking
                                // listener clears everything it holds, and the all tab receives
                                // onDeleteAll(1) to drop only booking items. From the all tab,
                                // every listener clears completely.
                                when (tabCurrent) {
                                    TAB_ALL -> {
                                        listenerAll?.onDeleteAll()
                                        listenerBooking?.onDeleteAll()
                                        listenerPromotion?.onDeleteAll()
                                        listenerOthers?.onDeleteAll()
                                    }
                                    TAB_BOOKING -> {
                                        listenerBooking?.onDeleteAll()
                                        listenerAll?.onDeleteAll(TAB_BOOKING)
                                    }
                                    TAB_PROMOTION -> {
                                        listenerPromotion?.onDeleteAll()
                                        listenerAll?.onDeleteAll(TAB_PROMOTION)
                                    }
                                    TAB_OTHERS -> {
                                        listenerOthers?.onDeleteAll()
                                        listenerAll?.onDeleteAll(TAB_OTHERS)
                                    }
                                }
                            } else {
                                // For a single delete, the tab where the popup was opened gets
                                // notiSn plus indexSelected. The other tabs get only notiSn, with
                                // index null, and locate the item themselves.
                                val notiSn = notifForm?.sn
                                when (tabCurrent) {
                                    TAB_ALL -> {
                                        listenerAll?.onDelete(notiSn, indexSelected)
                                        listenerBooking?.onDelete(notiSn)
                                        listenerPromotion?.onDelete(notiSn)
                                        listenerOthers?.onDelete(notiSn)
                                    }
                                    TAB_BOOKING -> {
                                        listenerBooking?.onDelete(notiSn, indexSelected)
                                        listenerAll?.onDelete(notiSn)
                                    }
                                    TAB_PROMOTION -> {
                                        listenerPromotion?.onDelete(notiSn, indexSelected)
                                        listenerAll?.onDelete(notiSn)
                                    }
                                    TAB_OTHERS -> {
                                        listenerOthers?.onDelete(notiSn, indexSelected)
                                        listenerAll?.onDelete(notiSn)
                                    }
                                }


                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch(handlerException) {
            // Collects results of mark-all-read requests. Expired goes to login. Network and Error
            // both retry the same request, differing only in the popup type shown.
            viewModel.updateReadAllNotificationState.collect {
                when (it) {
                    is UpdateReadNotificationState.Expired -> {
                        buildPopupWarning(
                            PopupWarning.EXPIRE,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity()
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Network -> {
                        buildPopupWarning(
                            PopupWarning.NETWORK,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // it here is the Network state captured by the callback
                                    // object, so the retry reuses that state's request.
                                    viewModel.updateReadAllNotification(it.updateNotificationRequest)
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Error -> {
                        buildPopupWarning(
                            PopupWarning.SERVER,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    viewModel.updateReadAllNotification(it.updateNotificationRequest)
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Success -> {
                        // The more-all menu stays open until the read-all succeeds, and is closed
                        // here if it is still visible.
                        if (binding.cvMoreAll.root.visibility == View.VISIBLE) binding.cvMoreAll.root.hidePopupMenuRight(
                            binding.vTemp
                        )
                        // Uses the same fan-out as delete all: from the all tab every tab marks
                        // everything read, and from a category tab only that tab does, while the
                        // all tab gets the category constant.
                        when (tabCurrent) {
                            TAB_ALL -> {
                                listenerAll?.onReadAll()
                                listenerBooking?.onReadAll()
                                listenerPromotion?.onReadAll()
                                listenerOthers?.onReadAll()
                            }
                            TAB_BOOKING -> {
                                listenerBooking?.onReadAll()
                                listenerAll?.onReadAll(TAB_BOOKING)
                            }
                            TAB_PROMOTION -> {
                                listenerPromotion?.onReadAll()
                                listenerAll?.onReadAll(TAB_PROMOTION)
                            }
                            TAB_OTHERS -> {
                                listenerOthers?.onReadAll()
                                listenerAll?.onReadAll(TAB_OTHERS)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch(handlerException) {
            // Collects results of single mark-read requests, from either the popup or
            // readNotification. Its failure handling matches the read-all collector.
            viewModel.updateReadNotificationState.collect {
                when (it) {
                    is UpdateReadNotificationState.Expired -> {
                        buildPopupWarning(
                            PopupWarning.EXPIRE,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity()
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Network -> {
                        buildPopupWarning(
                            PopupWarning.NETWORK,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    viewModel.updateReadNotification(it.updateNotificationRequest)
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Error -> {
                        buildPopupWarning(
                            PopupWarning.SERVER,
                            callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    viewModel.updateReadNotification(it.updateNotificationRequest)
                                }
                            }
                        )?.let { it.showPopUpWarning() }
                    }
                    is UpdateReadNotificationState.Success -> {
                        // Closes the per-item menu unless it is already INVISIBLE, which is the
                        // hidden value that showPopupMoreItem checks for.
                        if (binding.cvMore.root.visibility != View.INVISIBLE) binding.cvMore.root.hidePopupMenuRight(
                            binding.vTemp
                        )
                        // Only the tab where the action started gets readIndex. It is null when
                        // readNotification started the request, so every tab then looks the item
                        // up by serial number.
                        val notiSn = notifForm?.sn
                        when (tabCurrent) {
                            TAB_ALL -> {
                                listenerAll?.onRead(notiSn, readIndex)
                                listenerBooking?.onRead(notiSn)
                                listenerPromotion?.onRead(notiSn)
                                listenerOthers?.onRead(notiSn)
                            }
                            TAB_BOOKING -> {
                                listenerBooking?.onRead(notiSn, readIndex)
                                listenerAll?.onRead(notiSn)
                            }
                            TAB_PROMOTION -> {
                                listenerPromotion?.onRead(notiSn, readIndex)
                                listenerAll?.onRead(notiSn)
                            }
                            TAB_OTHERS -> {
                                listenerOthers?.onRead(notiSn, readIndex)
                                listenerAll?.onRead(notiSn)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO + handlerException) {
            viewModel.toastMessage.collect {
                showLengthToast(it)
            }
        }

        // Every listed view routes its clicks to onClick below.
        binding.cvBack.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvBooking.setOnClickListener(this)
        binding.tvPromotion.setOnClickListener(this)
        binding.tvNotice.setOnClickListener(this)
        binding.vTemp.setOnClickListener(this)
        binding.cvButtonMoreAll.setOnClickListener(this)
        binding.cvMoreAll.cvReadAll.setOnClickListener(this)
        binding.cvMoreAll.cvDeleteAll.setOnClickListener(this)
        binding.cvMore.cvRead.setOnClickListener(this)
        binding.cvMore.cvDelete.setOnClickListener(this)

        // Pull-to-refresh asks only the current tab's listener to reload. If that tab has not
        // registered yet, nothing reloads, but the spinner still clears itself.
        binding.srlNoti.setOnRefreshListener {
            showRefreshLoading()
            when (tabCurrent) {
                TAB_ALL -> {
                    listenerAll?.onRefreshData()
                }
                TAB_BOOKING -> {
                    listenerBooking?.onRefreshData()
                }
                TAB_PROMOTION -> {
                    listenerPromotion?.onRefreshData()
                }
                TAB_OTHERS -> {
                    listenerOthers?.onRefreshData()
                }
            }
        }
    }

    /**
     * Public so code outside this class can stop the refresh spinner.
     */
    fun dismissRefreshLoading() {
        binding.srlNoti.isRefreshing = false
    }

    /**
     * Shows the refresh spinner and schedules dismissRefreshLoading 100 ms later on the main
     * looper, whatever the listener does.
     */
    private fun showRefreshLoading() {
        binding.srlNoti.isRefreshing = true
        Handler(Looper.getMainLooper()).postDelayed({
            dismissRefreshLoading()
        }, 100L)
    }

    /**
     * Maps the tapped label to a TAB_ constant, switches the pager page, marks only that label as
     * selected and moves the underline. A null or unmatched view leaves tabCurrent unchanged but
     * still clears every label's selected state.
     */
    private fun setTabNotification(tvSelected: TextView?) {
        when (tvSelected?.id) {
            binding.tvAll.id -> {
                tabCurrent = TAB_ALL
            }
            binding.tvBooking.id -> {
                tabCurrent = TAB_BOOKING
            }
            binding.tvPromotion.id -> {
                tabCurrent = TAB_PROMOTION
            }
            binding.tvNotice.id -> {
                tabCurrent = TAB_OTHERS
            }
        }
        // The page change is posted, so it runs after pending layout work, including the adapter
        // attachment during addControls.
        binding.cvMore.root.post {
            binding.vpTabNotif.currentItem = tabCurrent
        }
        binding.tvAll.isSelected = tvSelected?.id == binding.tvAll.id
        binding.tvBooking.isSelected = tvSelected?.id == binding.tvBooking.id
        binding.tvPromotion.isSelected = tvSelected?.id == binding.tvPromotion.id
        binding.tvNotice.isSelected = tvSelected?.id == binding.tvNotice.id
        // The container's position is read inside post because window coordinates are only
        // meaningful once the container is laid out.
        binding.cstTab.post {
            // getLocationInWindow fills the array with x then y, and only x is passed on as the
            // container's horizontal offset for the underline.
            val positionCst = IntArray(2)
            binding.cstTab.getLocationInWindow(positionCst)
            tvSelected?.setViewUnderline(binding.vUnderline, positionCst[0])
        }
    }

    /**
     * Dispatches clicks by view id. The tab labels and the four menu actions also send a tracking
     * event first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
            // vTemp is the backdrop passed to showPopupMenuRight, so tapping it closes whichever
            // of the two menus is open.
            R.id.vTemp -> {
                if (binding.cvMoreAll.root.visibility == View.VISIBLE) binding.cvMoreAll.root.hidePopupMenuRight(
                    binding.vTemp
                )
                if (binding.cvMore.root.visibility != View.INVISIBLE) binding.cvMore.root.hidePopupMenuRight(
                    binding.vTemp
                )
            }
            R.id.cvButtonMoreAll -> {
                // Opens the menu only if it is not already visible. The position is read inside
                // post so the button has been laid out.
                if (binding.cvMoreAll.root.visibility != View.VISIBLE) {
                    binding.cvButtonMoreAll.post {
                        val location = IntArray(2)
                        binding.cvButtonMoreAll.getLocationInWindow(location)
                        // The menu's top is placed at the button's vertical midpoint. Example:
                        // with the button's top at y 200 and a height of 81, integer division
                        // gives 40, so y becomes 240.
                        binding.cvMoreAll.root.y =
                            location[1].toFloat() + binding.cvButtonMoreAll.height / 2
                        binding.cvMoreAll.root.showPopupMenuRight(binding.vTemp)
                    }
                }

            }
            R.id.tvAll -> {
                TrackUtils.trackEvents(this, "T4_1AllNotificationtab")
                setTabNotification(binding.tvAll)
            }
            R.id.tvBooking -> {
                TrackUtils.trackEvents(this, "T4_2BookingNotitab")
                setTabNotification(binding.tvBooking)
            }
            R.id.tvPromotion -> {
                TrackUtils.trackEvents(this, "T4_3PromotionNotitab")
                setTabNotification(binding.tvPromotion)
            }
            R.id.tvNotice -> {
                TrackUtils.trackEvents(this, "T4_4OthersNotitab")
                setTabNotification(binding.tvNotice)
            }
            R.id.cvReadAll -> {
                TrackUtils.trackEvents(this, "B4_5Markallasreadbutton")
                // A null serial number with the current tab asks the server to mark that tab's
                // whole category read. The more-all menu is closed only when this succeeds.
                viewModel.updateReadAllNotification(UpdateNotificationRequest(null, tabCurrent))
            }
            R.id.cvDeleteAll -> {
                TrackUtils.trackEvents(this, "B4_6Deleteallbutton")
                // Unlike read all, delete all closes the more-all menu before sending the request.
                if (binding.cvMoreAll.root.visibility == View.VISIBLE) {
                    binding.cvMoreAll.root.hidePopupMenuRight(binding.vTemp)
                }
                viewModel.updateDeleteNotification(
                    UpdateNotificationRequest(
                        null,
                        tabCurrent
                    ), true
                )
            }
            R.id.cvRead -> {
                TrackUtils.trackEvents(this, "B4_11Markasreadanotibutton")
                // The row is captured now, because indexSelected changes whenever another item's
                // popup is opened before the response arrives.
                readIndex = indexSelected
                viewModel.updateReadNotification(
                    UpdateNotificationRequest(
                        notifForm?.sn,
                        tabCurrent
                    )
                )
            }
            R.id.cvDelete -> {
                TrackUtils.trackEvents(this, "B4_10Deleteanotibutton")
                if (binding.cvMore.root.visibility != View.INVISIBLE) {
                    binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
                }
                // false marks this as a single delete, so the success handler takes the per-item
                // branch using notifForm's sn and indexSelected.
                viewModel.updateDeleteNotification(
                    UpdateNotificationRequest(
                        notifForm?.sn,
                        tabCurrent
                    ), false
                )

            }
        }
    }

    /**
     * Called for an item's more button. It records the item, its adapter and its row position,
     * then shows the per-item menu beside the button. The fields are overwritten even when the
     * menu is already open, but the menu is repositioned only when it is INVISIBLE.
     */
    fun showPopupMoreItem(
        cvButton: CardView,
        adapter: NotificationLoadMoreAdapter,
        position: Int,
        notifForm: NotifForm
    ) {
        this.notifForm = notifForm
        this.adapter = adapter
        this.indexSelected = position
        if (binding.cvMore.root.visibility == View.INVISIBLE) {
            cvButton.post {
                val location = IntArray(2)
                cvButton.getLocationInWindow(location)
                // Example: with the button's top at y 300 and a height of 90, the menu's y is 300
                // + 60 = 360.
                binding.cvMore.root.y = (location[1] + cvButton.height / 1.5).toFloat()
                binding.cvMore.root.showPopupMenuRight(binding.vTemp)
            }
        }
    }

    /**
     * Opens a notification from its list row. It first sends a mark-read request for the caller's
     * tabType rather than tabCurrent, then starts whatever screen getIntentNoti builds from the
     * target fields.
     */
    fun readNotification(
        notifForm: NotifForm,
        tabType: Int
    ) {
        this.notifForm = notifForm
        // Clearing readIndex makes the success handler pass no row index, so every tab finds the
        // item by serial number.
        readIndex = null
        viewModel.updateReadNotification(
            UpdateNotificationRequest(
                notifForm.sn,
                tabType
            )
        )
        NotificationMessageForm.getIntentNoti(
            this,
            notifForm.targetAction,
            notifForm.targetSn,
            notifForm.hotelSn,
            notifForm.title
        )?.let {
            // Nothing opens when getIntentNoti returns null, but the mark-read request has already
            // been sent.
            startActivity(it)
        }
    }

    /**
     * The notices tab registers itself here (the other tabs set their listener property). Until a tab
     * does, its listener is null and the safe calls above skip that tab.
     */
    fun setListenerNotice(listener: NotificationActivityListener) {
        listenerOthers = listener
    }

}
