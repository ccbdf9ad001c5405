/*
 * Shows the full notification list (query type 0) in a paging recycler view, ten items per
 * request, and applies actions from the hosting NotificationActivity to its adapter. onReady
 * requests the first page, and load-more and refresh call callAPI with the view model's page
 * counter. Responses come back through the view model's state flow, which NotifStateCollector
 * turns into appended pages, empty-view changes and popups. notificationActivity is assigned in
 * addControls and used in addEvents, so addControls must run first.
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
import com.selvatix.hotel.databinding.FragmentAllNotifBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllNotifFragment : Hilt_AllNotifFragment<FragmentAllNotifBinding>(),
    MyRecyclerview.MyRecyclerViewInterface {
    /**
     * Cast from mActivity in addControls; any callback in addEvents that runs before that
     * assignment would throw on the uninitialised lateinit.
     */
    private lateinit var notificationActivity: NotificationActivity
    @Inject
    lateinit var viewModel: NotificationViewModel
    override fun inflating(): (LayoutInflater) -> FragmentAllNotifBinding = FragmentAllNotifBinding::inflate
    /**
     * Built on first access. If the fragment has no context at that moment, the lazy caches null
     * and the list keeps no adapter for the fragment's whole life.
     */
    val mAdapterAll by lazy { if (context != null) NotificationLoadMoreAdapter() else null }

    // Exposes the protected binding to the state collector
    val allNotifBinding: FragmentAllNotifBinding
        get() = binding

    override fun addControls(savedInstanceState: Bundle?) {
        notificationActivity = mActivity as NotificationActivity
        binding.rcvNotificationAll.setHasFixedSize(true)
        binding.rcvNotificationAll.adapter = mAdapterAll
        binding.rcvNotificationAll.isLoadMore = true
    }

    override fun handleLoadMore() {
        callAPI("GET_NOTIFICATION")
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed
            // and restarts with the next view.
            viewModel.getUserNotificationDetailListState.collect(NotifStateCollector(this,this@AllNotifFragment))
        }
        binding.rcvNotificationAll.setInterface(this)
        mAdapterAll?.setOnClickNotificationAdapter(object : NotificationLoadMoreAdapter.NotificationAdapterInterface
        {
            override fun onReadNotif(notifForm: NotifForm) {
                notificationActivity.readNotification(notifForm,0)
            }

            override fun setOnClickMore(notifForm: NotifForm, position: Int, cv: CardView) {
                if (mAdapterAll != null)
                    notificationActivity.showPopupMoreItem(cv,mAdapterAll!!, position, notifForm)
            }
        })
        // Reacts to changes made from the activity. An index updates that position directly;
        // without one, the adapter looks the item up by notiSn.
        notificationActivity.listenerAll = (object : NotificationActivity.NotificationActivityListener{
            override fun onRead(notiSn: String?, index: Int?) {
                if (index != null && mAdapterAll != null) {
                    mAdapterAll?.updateReadNotiItem(index)
                } else {
                    mAdapterAll?.readNoti(notiSn)
                }
            }

            override fun onDelete(notiSn: String?, index: Int?) {
                if (index != null && mAdapterAll != null) {
                    mAdapterAll?.removeItemFormList(index)
                } else {
                    mAdapterAll?.deleteNoti(notiSn)
                }
                // After a delete, the empty view is shown once the adapter's list has no items
                // left.
                if (mAdapterAll != null) {
                    // itemCount always counts the load-more row, so emptiness is read from the list.
                    val s = mAdapterAll?.isEmpty()
                    if (s != null) {
                        if (s) {
                           showNoData(true)
                        }
                    }
                }
            }

            override fun onReadAll(notiType: Int?) {
                mAdapterAll?.readAll(notiType)
            }

            override fun onDeleteAll(notiType: Int?) {
                if (mAdapterAll != null) {
                        // Only the matching type is cleared, and the empty view appears only when
                        // nothing remains afterwards.
                        if (mAdapterAll!!.itemCount> 0) {
                            mAdapterAll?.clearDataOfType(notiType)
                            if (mAdapterAll!!.isEmpty()) {
                                showNoData(true)
                            }
                        }
                }

            }

            override fun onRefreshData() {
                // Page resets to 1 and the adapter is cleared before the request, so the first
                // page that arrives replaces the list instead of being appended.
                viewModel.page = 1
                mAdapterAll?.clearAllData()
                callAPI("GET_NOTIFICATION")
            }

        })
    }

    override fun onReady() {
        callAPI("GET_NOTIFICATION",true)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {

        when (apiKey) {
            "GET_NOTIFICATION" -> {
                // The query carries type 0, a limit of 10 and the view model's current page, which
                // the collector advances after each accepted page.
                val query = HashMap<String, Any>()
                query["type"] = 0
                query["limit"] = 10
                query["page"] = viewModel.page
                notificationActivity.dismissRefreshLoading()
                // A request is sent when load-more is enabled or no load is in flight. Once the
                // list is not loading and load-more is disabled, nothing is sent.
                if (binding.rcvNotificationAll.isLoadMore || binding.rcvNotificationAll.isLoading.not()) {
                    viewModel.getNotification(query)
                }
            }
        }
    }
    /**
     * The list and the empty-state layout are shown mutually exclusively.
     */
    fun showNoData(isShow : Boolean) {
        binding.rcvNotificationAll.visibility = if(isShow) View.GONE else View.VISIBLE
        binding.lnNoDataAll.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
