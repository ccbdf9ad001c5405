/*
 * Shows a paged, load-more list of the notifications requested with type 2, and keeps that list in
 * step with the hosting NotificationActivity. addControls must run before addEvents, because it
 * sets the lateinit activity reference that addEvents reads at once when it registers the activity
 * listener. addEvents collects the view model's list state, wires up load-more and adapter clicks,
 * and lets the activity push read and delete changes back into the adapter. viewModel.page is the
 * shared page cursor: callAPI sends it, and a Success for the matching page moves it up by one.
 */
package com.selvatix.hotel.activities.notification.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.notification.NotificationViewModel
import com.selvatix.hotel.activities.notification.adapters.NotificationLoadMoreAdapter
import com.selvatix.hotel.base.BaseFragment
import com.selvatix.hotel.databinding.FragmentPromotionNotifBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLogin
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PromotionNotifFragment :
    Hilt_PromotionNotifFragment<FragmentPromotionNotifBinding>() {

    /**
     * Assigned in addControls; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationActivity: NotificationActivity

    @Inject
    lateinit var viewModel: NotificationViewModel

    /**
     * Evaluated once on first access; if the fragment has no context at that moment the value
     * stays null for good, and every later ?. use on it quietly does nothing.
     */
    private val mAdapterPromotion by lazy {
        if (context == null)
            return@lazy null

        return@lazy NotificationLoadMoreAdapter()
    }

    override fun inflating(): (LayoutInflater) -> FragmentPromotionNotifBinding {
        return FragmentPromotionNotifBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the hosting activity is not a NotificationActivity.
        notificationActivity = mActivity as NotificationActivity

        binding.rcvNotificationPromotion.apply {
            setHasFixedSize(true)
            adapter = mAdapterPromotion
            isLoadMore = true
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {

        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUserNotificationDetailListState.collect { state ->
                when (state) {
                    GetUserNotificationDetailListState.Loading -> {

                    }
                    GetUserNotificationDetailListState.HideLoading -> {

                    }
                    is GetUserNotificationDetailListState.Success -> {
                        state.data?.let { list ->
                            if (list.size > 0) {
                                // A first-page result re-enables load-more and clears old rows, so
                                // a refresh replaces the list instead of appending to it.
                                if (viewModel.page == 1) {
                                    binding.rcvNotificationPromotion.isLoadMore = true
                                    viewModel.page = 1
                                    mAdapterPromotion?.clearAllData()
                                }

                                // Only append results that belong to the page currently expected
                                if (state.page == viewModel.page) {
                                    // Example: a page 1 request returns 10 items with state.page
                                    // 1, so the list is cleared, the items are added and page
                                    // becomes 2, and the next load-more asks for page 2; a result
                                    // whose page no longer matches is skipped.
                                    binding.rcvNotificationPromotion.isLoading = false
                                    viewModel.page++
                                    mAdapterPromotion?.addMoreData(list)
                                }
                            }
                            // After a matched non-empty page the cursor is at least 2, so only an
                            // empty first page shows the empty view.
                            showNoData(list.size == 0 && viewModel.page == 1)


                            // An empty result past the first page is taken as the end of the data,
                            // so no more pages are requested.
                            if (list.size == 0 && viewModel.page > 1)
                                binding.rcvNotificationPromotion.disableLoadMore()

                        } ?: run {
                            // When data is null, the empty view shows only if nothing is loaded,
                            // and load-more is switched off either way.
                            showNoData(mAdapterPromotion?.isEmpty() == true)
                            binding.rcvNotificationPromotion.disableLoadMore()
                        }
                    }
                    is GetUserNotificationDetailListState.Error -> {
                        // A null error is handled as a server failure, and the popup's button
                        // re-sends the same query.
                        if (state.error == null) {
                            mActivity?.buildPopupWarning(PopupWarning.SERVER, object :
                                PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    mActivity?.dismissPopupWarning()
                                    viewModel.getNotification(state.query)
                                }
                            })?.let { popup ->
                                mActivity?.run { popup.showPopUpWarning() }
                            }
                            // Leaves only this emission's handling; the flow keeps being
                            // collected.
                            return@collect
                        }

                        // A non-null error is shown to the user only as a short toast.
                        mActivity?.showShortToast(state.error.message)
                    }
                    is GetUserNotificationDetailListState.Network -> {
                        mActivity?.buildPopupWarning(PopupWarning.NETWORK, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                mActivity?.dismissPopupWarning()
                                viewModel.getNotification(state.query)
                            }
                        })?.let { popupWithIconDialog ->
                            mActivity?.run { popupWithIconDialog.showPopUpWarning() }
                        }
                    }
                    is GetUserNotificationDetailListState.Expired -> {
                        // On expiry the popup's button asks the user to log in rather than
                        // retrying.
                        mActivity?.buildPopupWarning(PopupWarning.EXPIRE, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                mActivity?.dismissPopupWarning()
                                requestLogin()
                            }
                        })?.let { popup ->
                            mActivity?.run { popup.showPopUpWarning() }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Reaching the end of the list requests the page currently held in viewModel.page.
        binding.rcvNotificationPromotion.setInterface(object : MyRecyclerview.MyRecyclerViewInterface {
            override fun handleLoadMore() {
                callAPI("GET_NOTIFICATION")
            }
        })

        // If the adapter is null, no click listener is registered.
        mAdapterPromotion?.setOnClickNotificationAdapter(object :
            NotificationLoadMoreAdapter.NotificationAdapterInterface {

            override fun setOnClickMore(notifForm: NotifForm, position: Int, cv: CardView) {
                mAdapterPromotion?.let {
                    notificationActivity.showPopupMoreItem(
                        cv,
                        it,
                        position,
                        notifForm
                    )
                }
            }

            override fun onReadNotif(notifForm: NotifForm) {
                // 2 matches the type sent in callAPI's request.
                notificationActivity.readNotification(notifForm, 2)
            }
        })

        notificationActivity.listenerPromotion = (object :
            NotificationActivity.NotificationActivityListener {
            // With an index and an adapter, only that row is marked read and the bare return exits
            // onRead; otherwise the item is matched by notiSn.
            override fun onRead(notiSn: String?, index: Int?) {
                index?.let {
                    mAdapterPromotion?.let { adapter ->
                        adapter.updateReadNotiItem(it)
                        return
                    }
                }
                mAdapterPromotion?.readNoti(notiSn)
            }

            override fun onDelete(notiSn: String?, index: Int?) {
                // The labelled run lets the index path remove by position and skip deleting by
                // notiSn.
                run remove@{
                    index?.let {
                        mAdapterPromotion?.let {
                            it.removeItemFormList(index)
                            return@remove
                        }
                    }
                    mAdapterPromotion?.deleteNoti(notiSn)
                }

                // Whichever path removed the item, an adapter left empty switches the screen to
                // the empty view.
                mAdapterPromotion?.let { adapter ->
                    if (!adapter.isEmpty()) {

                    } else {
                        showNoData(true)
                    }
                }
            }

            override fun onReadAll(notiType: Int?) {
                mAdapterPromotion?.readAll(notiType)
            }

            override fun onDeleteAll(notiType: Int?) {
                mAdapterPromotion?.clearAllData()
                showNoData(true)
            }

            override fun onRefreshData() {
                // Resetting the cursor to 1 makes the next Success take the first-page branch.
                viewModel.page = 1
                mAdapterPromotion?.clearAllData()
                callAPI("GET_NOTIFICATION")
            }

        })
    }

    override fun onReady() {
        // The true argument goes to param, which this override never reads.
        callAPI("GET_NOTIFICATION", true)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        // Only GET_NOTIFICATION is handled; any other key does nothing.
        if (apiKey == "GET_NOTIFICATION") {
            // Query: type 2, 10 items per page, at the current cursor page.
            val map: MutableMap<String, Any> = HashMap()
            map["type"] = 2
            map["limit"] = 10
            map["page"] = viewModel.page
            viewModel.getNotification(map)
        }
    }

    private fun showNoData(isShow: Boolean) {
        // Exactly one of the list and the empty layout is visible at a time.
        binding.rcvNotificationPromotion.visibility = if (!isShow) View.VISIBLE else View.GONE
        binding.lnNoDataPromotion.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
