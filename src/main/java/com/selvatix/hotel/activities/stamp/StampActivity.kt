/*
 * Shows the signed-in user's stamp cards as a paged list and opens a card's detail screen when it
 * is tapped. If the user is not logged in, login is requested first, and onActivityResult then
 * either restarts this screen or closes it. Otherwise the RecyclerView is set up and the first
 * page is requested through callAPI, which observes the view model's LiveData and reacts to each
 * status. A scroll listener asks for the next page once scrolling stops on the last row.
 * lstStamps, page, offset and isLoadMore are shared by the scroll listener, callAPI and
 * removeLoadMore, and they keep the paging state between requests.
 */
package com.selvatix.hotel.activities.stamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.stamp.adapter.StampAdapter
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityStampBinding
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StampActivity: Hilt_StampActivity<ActivityStampBinding>(), View.OnClickListener {
    @Inject
    lateinit var viewModel: StampViewModel
    private val stampAdapter: StampAdapter by lazy {
        StampAdapter()
    }
    /**
     * Backing list that each page is appended to. Its last element may be a placeholder (isLoading
     * = true) while the next page is loading.
     */
    private val lstStamps: MutableList<StampForm> by lazy {
        mutableListOf()
    }

    /**
     * Next page to request. It starts at 1 and advances only when a SUCCESS response carries at
     * least one item, so an empty page leaves it unchanged.
     */
    private var page: Int = 1
    /**
     * Size of lstStamps before the newest page was appended, passed to the adapter. Example: 10
     * rows plus a placeholder lose the placeholder, offset becomes 10, and the new rows start at
     * index 10.
     */
    private var offset: Int = 0

    // Set check load more
    private var isLoadMore: Boolean = false

    // Set ViewBinding
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityStampBinding::inflate
    }

    /**
     * Without login the list is never set up, and onActivityResult decides what happens after the
     * login screen returns.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        if (!Utils.isLogin()) {
            requestLoginActivity()
        } else {
            initRcvStamp()
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        with(binding) {
            cvBack.setOnClickListener(this@StampActivity)
            cvPolicy.setOnClickListener(this@StampActivity)
        }
    }

    private fun initRcvStamp() {
        with(binding) {
            rcvStamp.setHasFixedSize(true)
            rcvStamp.adapter = stampAdapter
            // Tapping a card tracks the event and opens the detail screen, passing the card's
            // hotelSn under the HOTEL_SN extra.
            stampAdapter.setListener({
                TrackUtils.trackEvents(this@StampActivity, "C16_5_1HotelStampCard")
                val intent = Intent(this@StampActivity, StampDetailActivity::class.java)
                intent.putExtra("HOTEL_SN", it.hotelSn)
                startActivity(intent)
            })
            // Position of the last completely visible row. It is updated on every scroll and read
            // when scrolling stops.
            var indexCurrent = 0
            binding.rcvStamp.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    try {
                        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so a page is requested
                        // only after scrolling stops, when no load is pending and the list is not
                        // empty.
                        if (!isLoadMore && newState == 0 && lstStamps.size > 0) {
                            // Example: with 10 rows loaded, loading starts when row 9 is fully
                            // visible.
                            if (indexCurrent == lstStamps.size - 1) {
                                isLoadMore = true
                                // Skips adding a second placeholder if one is already last.
                                if (lstStamps.size > 0 && !lstStamps[lstStamps.size - 1].isLoading) {
                                    // Placeholder row shown while the next page loads
                                    lstStamps.add(StampForm(isLoading = true))
                                    stampAdapter.notifyItemInserted(lstStamps.size - 1)
                                    binding.rcvStamp.scrollToPosition(lstStamps.size - 1)
                                }
                                callAPI("GET_STAMP", completeWithData = null)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires a LinearLayoutManager. When no row is fully visible the
                    // result is -1, which never equals a list index.
                    indexCurrent =
                        ((recyclerView.layoutManager) as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                }
            })
            // Requests the first page. isLoadMore is still false here, so LOADING shows the
            // full-screen loader.
            callAPI("GET_STAMP", completeWithData = null)
        }
    }

    /**
     * Handles only GET_STAMP: it observes the LiveData returned by viewModel.getStamp, with this
     * activity as the lifecycle owner, and reacts to each status it emits.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_STAMP" -> {
                val map = HashMap<String, Any>()
                map["page"] = page
                // Page size is fixed at 10 items.
                map["limit"] = 10
                val stamp = viewModel.getStamp(map)
                stamp.observe(this) { api ->
                    when (api.statusAPI) {
                        // While paging, only the placeholder row shows progress.
                        StatusAPI.LOADING -> if (!isLoadMore) showLoading()
                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                            // The empty view is hidden as soon as the adapter has any rows.
                            binding.ndvStampList.isGone = stampAdapter.itemCount > 0
                            // Clears the placeholder and isLoadMore so that the next page can be
                            // requested.
                            removeLoadMore()
                        }
                        // An expired session leads to the login screen. NETWORK and ERROR instead
                        // retry the same page when the button is pressed.
                        StatusAPI.EXPIRE -> buildPopupWarning(PopupWarning.EXPIRE,
                            object: PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity()
                                }
                            })?.let { it.showPopUpWarning() }
                        StatusAPI.NETWORK -> buildPopupWarning(PopupWarning.NETWORK,
                            object: PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("GET_STAMP", completeWithData = null)
                                }
                            })?.let { it.showPopUpWarning() }
                        StatusAPI.ERROR -> buildPopupWarning(PopupWarning.SERVER,
                            object: PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("GET_STAMP", completeWithData = null)
                                }
                            })?.let { it.showPopUpWarning() }
                        StatusAPI.SUCCESS -> {
                            // Missing or empty data changes nothing and leaves any placeholder for
                            // removeLoadMore.
                            api?.response?.data?.let {
                                if (it.size > 0) {
                                    // Drops the placeholder so the real rows take its place.
                                    if (lstStamps.size > 0 && lstStamps[lstStamps.size - 1].isLoading) {
                                        lstStamps.removeLast()
                                    }
                                    offset = lstStamps.size
                                    lstStamps.addAll(it)
                                    page++
                                    stampAdapter.addData(lstStamps, offset)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Removes a trailing placeholder, if there is one, and resets isLoadMore. It does nothing
     * after the first page load, because isLoadMore is false then.
     */
    private fun removeLoadMore() {
        if (isLoadMore) {
            if (lstStamps.size > 0 && lstStamps[lstStamps.size - 1].isLoading) {
                lstStamps.removeLast()
                stampAdapter.notifyItemRemoved(stampAdapter.itemCount)
            }
            isLoadMore = false
        }
    }

    /**
     * Only cvBack is handled, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restart the screen after a successful login, otherwise leave it
        if (requestCode == ParamsConstant.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Closes and restarts this screen with the same intent, with the transition
                // animation disabled, so the list loads for the now logged-in user.
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
            } else {
                // A cancelled or failed login closes the screen, since the list is only set up for
                // logged-in users.
                finish()
            }
        }
    }
}
