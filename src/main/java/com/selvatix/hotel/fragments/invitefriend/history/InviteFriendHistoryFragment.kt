/*
 * Shows the invitee history for the invite-friend form held by the hosting InviteFriendActivity,
 * loading it page by page into a load-more list. The first load runs on ready and further pages on
 * scroll-to-end, while the activity's refresh clears the list and restarts at page 1. Every load
 * builds a query in getHistoryInviteFriend and goes through callAPI, which observes the view
 * model's LiveData. On success it appends rows and advances the view model's page counter;
 * failures become toasts, retry popups or a login request.
 */
package com.selvatix.hotel.fragments.invitefriend.history

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.base.BaseFragment
import com.selvatix.hotel.databinding.FragmentIntiveFriendHistoryBinding
import com.selvatix.hotel.fragments.invitefriend.adapter.InviteFriendHistoryAdapter
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InviteFriendHistoryFragment :
    Hilt_InviteFriendHistoryFragment<FragmentIntiveFriendHistoryBinding>() {
    companion object {
        const val LIMIT_REQUEST = 10
    }

    @Inject
    lateinit var viewModel: InviteFriendHistoryViewModel

    /**
     * Created on first use; if the fragment has no context at that moment, the adapter stays null
     * for the fragment's lifetime and every later safe call through it is skipped.
     */
    private val mHistoryAdapter by lazy {
        context?.let {
            InviteFriendHistoryAdapter(
                null
            )
        }
    }

    override fun onReady() {
        getHistoryInviteFriend()
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.apply {
            rcvHistory.apply {
                setHasFixedSize(true)
                adapter = mHistoryAdapter
                isLoadMore = true
            }
        }

    }

    override fun addEvents(savedInstanceState: Bundle?) {
        (mActivity as InviteFriendActivity).setOnRefreshListener {
            // The page is reset before clearing so the reload fetches page 1 into an empty list
            // instead of appending a later page.
            viewModel.page = 1
            mHistoryAdapter?.clearAllData()
            getHistoryInviteFriend()
        }

        binding.rcvHistory.setInterface(object : MyRecyclerview.MyRecyclerViewInterface {
            override fun handleLoadMore() {
                getHistoryInviteFriend()
            }

        })
    }

    private fun getHistoryInviteFriend() {
        val map = HashMap<String, Any>()
        // When the activity has no form, -1 is sent as the serial.
        val sn = (mActivity as InviteFriendActivity).mViewModel.getInviteFriendForm()?.sn ?: -1
        map["inviteFriendSn"] = sn
        map["page"] = viewModel.page
        map["limit"] = LIMIT_REQUEST
        callAPI("GET_INVITE_FRIEND_HISTORY", map)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        when (apiKey) {
            "GET_INVITE_FRIEND_HISTORY" -> {
                viewModel.getInviteeHistory(
                    param as MutableMap<String, Any>
                ).observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.SUCCESS -> {
                            val data = it.response?.data
                            data?.let { history ->
                                if (history.size == 0 && viewModel.page > 1) {
                                    binding.rcvHistory.disableLoadMore()
                                    return@observe
                                }
                                binding.rcvHistory.isLoading = false
                                mHistoryAdapter?.addMoreData(history.toMutableList())
                                // The counter advances only after rows are handed to the adapter,
                                // so the next load-more asks for the following page.
                                viewModel.page++
                            }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            val error = it.errorList
                            // A server error list shows its first message as a toast, and an empty
                            // list shows nothing. No list at all falls back to the server warning
                            // popup.
                            if (error != null) {
                                if (error.size > 0) {
                                    mActivity?.let { act ->
                                        act.showShortToast(
                                            error[0].message
                                        )
                                    }
                                }
                            } else {
                                mActivity?.let {
                                    it.buildPopupWarning(
                                        PopupWarning.SERVER
                                    ) {
                                        // The retry action passes the same key and original
                                        // parameters to the activity's callAPI, including the page
                                        // number captured when this request was built.
                                        it.callAPI("GET_INVITE_FRIEND_HISTORY", param)
                                    }?.let { dialog ->
                                        with(it) { dialog.showPopUpWarning() }
                                    }
                                }

                            }
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            mActivity?.let {
                                it.buildPopupWarning(
                                    PopupWarning.NETWORK
                                ) {
                                    it.callAPI("GET_INVITE_FRIEND_HISTORY", param)
                                }?.let { dialog ->
                                    with(it) { dialog.showPopUpWarning() }
                                }
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            // An expired session sends the user to login and leaves the list
                            // untouched.
                            mActivity?.requestLoginActivity()
                        }
                        else -> {}
                    }
                }
            }

        }
    }

    override fun inflating(): (LayoutInflater) -> FragmentIntiveFriendHistoryBinding = FragmentIntiveFriendHistoryBinding::inflate
}
