/*
 * Shows a paged list of notifications requested with type 3 and keeps it in step with read and
 * delete actions taken in the host activity. callAPI sends type, limit and the view model's
 * current page to the view model, and addEvents collects the resulting states to fill, extend or
 * empty the adapter and to advance viewModel.page. The recycler view's load-more callback and
 * onReady both go through callAPI, so the page counter is shared between requests and responses.
 * notificationActivity is assigned in addControls and used by listeners set in addEvents, so
 * addControls must run first.
 */
package com.selvatix.hotel.activities.notification.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.notification.NotificationViewModel
import com.selvatix.hotel.activities.notification.adapters.NotificationLoadMoreAdapter
import com.selvatix.hotel.databinding.FragmentOthersNotifBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLogin
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OthersNotifFragment : Hilt_OthersNotifFragment<FragmentOthersNotifBinding>() {

    @Inject
    lateinit var viewModel: NotificationViewModel

    /**
     * Lazy caches whatever it first computes, null included: if context is null on first access,
     * the adapter stays null and every mAdapterOthers?. call below does nothing.
     */
    private val mAdapterOthers : NotificationLoadMoreAdapter? by lazy { if(context != null) NotificationLoadMoreAdapter() else null }

    private lateinit var notificationActivity : NotificationActivity

    override fun inflating(): (LayoutInflater) -> FragmentOthersNotifBinding = FragmentOthersNotifBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any other activity type.
        notificationActivity = mActivity as NotificationActivity
        with(binding){
            rcvNotificationNotice.setHasFixedSize(true)
            rcvNotificationNotice.adapter = mAdapterOthers
            rcvNotificationNotice.isLoadMore = true
        }
    }
    override fun addEvents(savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is handled in turn; states other than those listed fall through to the
            // empty else branch.
            viewModel.getUserNotificationDetailListState.collect { state ->
                when(state){
                    GetUserNotificationDetailListState.Loading -> {  }
                    GetUserNotificationDetailListState.HideLoading -> {  }
                    is GetUserNotificationDetailListState.Success -> {
                        val data = state.data
                        if(data != null){
                            // Empty pages skip this block, so viewModel.page is not advanced and
                            // the same page is requested on the next load more.
                            if(data.size>0){
                                // A response while the counter is still 1 is the first page, so
                                // old rows are dropped and load more is re-enabled before
                                // appending.
                                if (viewModel.page == 1){
                                    binding.rcvNotificationNotice.isLoadMore = true
                                    viewModel.page = 1
                                    mAdapterOthers?.clearAllData()
                                }
                                // Only a response for the page currently expected is appended,
                                // then the counter moves on. Example: page 1 returns 10 items,
                                // they are added and page becomes 2; a late response still tagged
                                // page 1 no longer matches and is ignored.
                                if (state.page == viewModel.page){
                                    binding.rcvNotificationNotice.isLoading = false
                                    viewModel.page += 1
                                    mAdapterOthers?.addMoreData(data)
                                }
                            }
                            // The empty view appears only when the first page has no items.
                            // Example: page 2 returns nothing, so the list stays visible and the
                            // next check turns load more off.
                            showNoData((data.isEmpty()) && viewModel.page == 1)
                            if ((data.isEmpty()) && viewModel.page > 1) {
                                binding.rcvNotificationNotice.disableLoadMore()
                            }
                        }else{
                            // With null data the empty view depends on what is already loaded, and
                            // paging stops either way.
                            showNoData(mAdapterOthers?.isEmpty() == true)
                            binding.rcvNotificationNotice.disableLoadMore()
                        }
                    }
                    is GetUserNotificationDetailListState.Error -> {
                        state.error?.let {
                            mActivity?.showShortToast(it.message)
                            // This returns from the collect lambda for this emission only;
                            // collection continues, and the server popup below is shown only when
                            // error is null.
                            return@collect
                        }
                        mActivity?.buildPopupWarning(PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    mActivity?.dismissPopupWarning()
                                    // Retry resends the query carried by the failed state rather
                                    // than building a new one from the current page.
                                    viewModel.getNotification(state.query)
                                }
                            })?.let { mActivity?.run { it.showPopUpWarning() } }
                    }
                    is GetUserNotificationDetailListState.Expired -> {
                        mActivity?.buildPopupWarning(PopupWarning.EXPIRE,
                            object : PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    mActivity?.dismissPopupWarning()
                                    // The expired popup offers no retry; its button only starts
                                    // the login request.
                                    requestLogin()
                                }
                            })?.let { mActivity?.run { it.showPopUpWarning() } }
                    }
                    is GetUserNotificationDetailListState.Network -> {
                        mActivity?.buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener(){
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                mActivity?.dismissPopupWarning()
                                viewModel.getNotification(state.query)
                            }
                        })?.let { mActivity?.run { it.showPopUpWarning() } }
                    }
                    else -> {}
                }
            }
        }
        binding.rcvNotificationNotice.setInterface(object : MyRecyclerview.MyRecyclerViewInterface {
            override fun handleLoadMore() {
                // Each scroll-triggered load asks for viewModel.page, which the success handler
                // has already advanced past the last appended page.
                callAPI("GET_NOTIFICATION")
            }
        })
        mAdapterOthers?.setOnClickNotificationAdapter(object: NotificationLoadMoreAdapter.NotificationAdapterInterface {
            override fun onReadNotif(notifForm: NotifForm) {
                // Passes the same 3 that callAPI sends as the type.
                notificationActivity.readNotification(notifForm, 3)
            }

            override fun setOnClickMore(notifForm: NotifForm, position: Int, cv: CardView) {
                mAdapterOthers?.apply {
                    notificationActivity.showPopupMoreItem(cv, this,position, notifForm)
                }
            }
        })
        notificationActivity.setListenerNotice(object : NotificationActivity.NotificationActivityListener {
            override fun onRead(notiSn: String?, index: Int?) {
                // A null index means the position is unknown, so the adapter must find the item by
                // notiSn; otherwise the row at index is updated directly.
                if(index==null){
                    mAdapterOthers?.readNoti(notiSn)
                }else{
                    mAdapterOthers?.updateReadNotiItem(index)
                }
            }

            override fun onDelete(notiSn: String?, index: Int?) {
                if(index==null){
                    mAdapterOthers?.deleteNoti(notiSn)
                }else{
                    mAdapterOthers?.removeItemFormList(index)
                }
                // Without an adapter the empty view stays hidden.
                if(mAdapterOthers?.isEmpty() == true)
                    showNoData(true)
            }

            // The type is passed through, so the adapter decides which rows are marked read.
            override fun onReadAll(notiType: Int?) {
                mAdapterOthers?.readAll(notiType)
            }

            // notiType is not checked here; every row is cleared and the empty view shown.
            override fun onDeleteAll(notiType: Int?) {
                mAdapterOthers?.clearAllData()
                showNoData(true)
            }

            override fun onRefreshData() {
                // Resetting to 1 makes the next success handler treat the response as a first page
                // and clear the adapter again.
                viewModel.page = 1
                mAdapterOthers?.clearAllData()
                callAPI("GET_NOTIFICATION")
            }

        })
    }

    override fun onReady() {
        // The first request uses whatever page the view model currently holds.
        callAPI("GET_NOTIFICATION", true)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        // Unrecognised keys fall through and send nothing.
        when(apiKey){
            "GET_NOTIFICATION" -> {
                viewModel.getNotification(HashMap<String, Any>().apply {
                    put("type", 3)
                    put("limit", 10)
                    // page is read when the map is built, so changes to viewModel.page after this
                    // call do not affect this request.
                    put("page", viewModel.page)
                })
            }
        }
    }

    private fun showNoData(isShow : Boolean){
        with(binding){
            // The list and the empty view are always set to opposite visibilities.
            rcvNotificationNotice.visibility = if(isShow) View.GONE else View.VISIBLE
            lnNoDataNotice.visibility = if(isShow) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1002 -> {
                when(resultCode){
                    Activity.RESULT_OK -> {
                        callAPI("GET_QA")
                    }
                    else -> {
                        // For request code 1002 with any result other than OK, the empty view is
                        // re-evaluated from the adapter's contents; nothing happens when the
                        // adapter is null.
                        mAdapterOthers?.let { showNoData(it.isEmpty()) }
                    }
                }
            }
        }
    }
}
