/*
 * Shows booking notifications as a paged, load-more list driven by the view model's notification
 * state flow. callAPI requests page viewModel.page, and each matching Success appends rows and
 * advances that counter; a page-1 result first clears the list. Error, network and expired states
 * open popups whose button retries the same query or asks for login. The host NotificationActivity
 * sends read, delete and refresh events back through listenerBooking, and adapter clicks go to
 * that activity. addEvents relies on notificationActivity, which is assigned in addControls.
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
import com.selvatix.hotel.databinding.FragmentBookingNotifBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLogin
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookingNotifFragment: Hilt_BookingNotifFragment<FragmentBookingNotifBinding>(){
    /**
     * viewModel.page holds the next page to request: callAPI reads it, the Success handler
     * advances it, and onRefreshData resets it to 1.
     */
    @Inject lateinit var viewModel: NotificationViewModel
    private lateinit var notificationActivity: NotificationActivity
    /**
     * The lazy value is fixed on first access, so a null context at that moment leaves the adapter
     * null for the fragment's life; every use below is null-guarded for that reason.
     */
    private val mAdapterBooking by lazy {
        if(context!=null) NotificationLoadMoreAdapter() else null
    }
    override fun inflating(): (LayoutInflater) -> FragmentBookingNotifBinding {
        return FragmentBookingNotifBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // The cast throws if this fragment is hosted by any other activity.
        notificationActivity = mActivity as NotificationActivity
        binding.rcvNotificationBooking.setHasFixedSize(false)
        binding.rcvNotificationBooking.adapter = mAdapterBooking
        binding.rcvNotificationBooking.isLoadMore = true
    }

    override fun addEvents(savedInstanceState: Bundle?) {

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUserNotificationDetailListState.collect { state ->
                when(state){
                    GetUserNotificationDetailListState.Loading,
                    GetUserNotificationDetailListState.HideLoading,-> {
                    }
                    is GetUserNotificationDetailListState.Success->{
                        val data = state.data
                        if(data!=null){
                            if(data.size > 0){
                                // A page-1 result, such as after onRefreshData, replaces the list
                                // rather than appending, and re-enables load-more that an earlier
                                // end of list may have disabled.
                                if(viewModel.page == 1){
                                    binding.rcvNotificationBooking.isLoadMore = true
                                    viewModel.page = 1
                                    mAdapterBooking?.clearAllData()
                                }
                                // Only the response for the expected page is applied, so
                                // duplicates and stale pages are dropped. For example, with page
                                // at 2, a late response carrying page 1 matches neither check and
                                // is ignored.
                                if(state.page == viewModel.page){
                                    binding.rcvNotificationBooking.isLoading = false
                                    // Advancing before the next scroll means a page-1 result of 10
                                    // rows makes the next load-more request page 2.
                                    viewModel.page+=1
                                    mAdapterBooking?.addMoreData(data)
                                }
                            }

                            // An empty first page shows the no-data view, while an empty later
                            // page marks the end of the list.
                            showNoData(data.isEmpty() && viewModel.page == 1)
                            if(data.isEmpty() && viewModel.page > 1) binding.rcvNotificationBooking.disableLoadMore()
                        } else {
                            // With null data, the no-data view appears only if nothing is already
                            // listed, and load-more stops either way.
                            showNoData(mAdapterBooking!=null && mAdapterBooking!!.isEmpty())
                            binding.rcvNotificationBooking.disableLoadMore()
                        }
                    }
                    is GetUserNotificationDetailListState.Error->{
                        // An error with a message only shows a toast; without one, a server popup
                        // offers a retry using the failed query.
                        if(state.error!=null && mActivity!=null) mActivity!!.showShortToast(state.error!!.message)
                        else {
                            mActivity?.buildPopupWarning( PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener(){
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        mActivity?.dismissPopupWarning()
                                        viewModel.getNotification(state.query)
                                    }
                                })?.let {
                                mActivity?.run { it.showPopUpWarning() }
                            }
                    }
                }
                    is GetUserNotificationDetailListState.Network->{
                        // The retry button closes the popup and re-sends the same query that
                        // failed.
                        mActivity?.buildPopupWarning( PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    mActivity?.dismissPopupWarning()
                                    viewModel.getNotification(state.query)
                                }
                            })?.let {
                            mActivity?.run { it.showPopUpWarning() }
                        }
                    }
                    is GetUserNotificationDetailListState.Expired->{
                        // An expired state cannot be retried; its button closes the popup and asks
                        // the user to log in again.
                        mActivity?.buildPopupWarning( PopupWarning.EXPIRE,
                            object : PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    mActivity?.dismissPopupWarning()
                                    requestLogin()
                                }
                            })?.let {
                            mActivity?.run { it.showPopUpWarning() }
                        }
                    }
                    else -> {}
                }
            }
        }
        binding.rcvNotificationBooking.setInterface(object : MyRecyclerview.MyRecyclerViewInterface{
            override fun handleLoadMore() {
                // Requests whatever page viewModel.page currently holds, which the last Success
                // left as the next one.
                callAPI("GET_NOTIFICATION")
            }
        })
        notificationActivity.listenerBooking = (object : NotificationActivity.NotificationActivityListener{
            // When the activity supplies an index, the row is updated by position; otherwise it is
            // found by notiSn.
            override fun onRead(notiSn: String?, index: Int?) {
                if(index!=null && mAdapterBooking!=null) mAdapterBooking!!.updateReadNotiItem(index)
                else mAdapterBooking?.readNoti(notiSn)
            }
            override fun onDelete(notiSn: String?, index: Int?) {
                if(index!=null &&  mAdapterBooking!=null) mAdapterBooking!!.removeItemFormList(index)
                else mAdapterBooking?.deleteNoti(notiSn)
                // Deleting the last remaining row switches to the no-data view.
                if(mAdapterBooking!=null && mAdapterBooking!!.isEmpty()) showNoData(true)
            }
            override fun onReadAll(notiType: Int?) {
                mAdapterBooking?.readAll(notiType)
            }

            override fun onDeleteAll(notiType: Int?) {
                mAdapterBooking?.clearAllData()
                showNoData(true)
            }

            override fun onRefreshData() {
                // Resetting page to 1 before the call makes the next Success take the
                // clear-and-replace path.
                viewModel.page = 1
                mAdapterBooking?.clearAllData()
                callAPI("GET_NOTIFICATION")
            }
        })
        mAdapterBooking?.setOnClickNotificationAdapter(object : NotificationLoadMoreAdapter.NotificationAdapterInterface{
            override fun setOnClickMore(notifForm: NotifForm, position: Int, cv: CardView) {
                // The popup receives the adapter itself so the activity can change the row it acts
                // on.
                if(mAdapterBooking!=null) notificationActivity.showPopupMoreItem(cv,mAdapterBooking!!, position, notifForm)
            }
            override fun onReadNotif(notifForm: NotifForm) {
                notificationActivity.readNotification(notifForm,1)
            }
        })
    }

    override fun onReady() {
        // Initial load when the fragment is ready, using the current page, which starts from the
        // view model's value.
        callAPI("GET_NOTIFICATION", true)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        // Any other key is ignored. The request asks for type 1 with 10 rows per page.
        if(apiKey == "GET_NOTIFICATION"){
            val map= HashMap<String, Any>()
            map["type"]= 1
            map["limit"]= 10
            map["page"]= viewModel.page
            viewModel.getNotification(map)
        }
    }

    /**
     * Exactly one of the list and the no-data layout is visible at a time.
     */
    private fun showNoData(isShow: Boolean){
        binding.rcvNotificationBooking.visibility = if(isShow) View.GONE else View.VISIBLE
        binding.lnNoDataBooking.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
