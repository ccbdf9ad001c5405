/*
 * Shows the signed-in user's point balance and a paged point history that can be filtered. On
 * setup it sends a signed-out user to login; otherwise it requests the statistics and the first
 * history page. Scrolling to the last row adds a loading placeholder row and requests the next
 * page. isLoadMoreHistory allows only one such load at a time, and the COMPLETE status removes the
 * placeholder. Each history request reads its paging and filter state (pageHistory, the offset and
 * typeFillter) from pointViewModel, so that state must be set before callAPI runs.
 */
package com.selvatix.hotel.activities.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.adapters.PromotionTagAdapter
import com.selvatix.hotel.activities.point.adapters.PointHistoryAdapter
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive
import com.selvatix.hotel.activities.policy.PointPolicyActivity
import com.selvatix.hotel.databinding.ActivityPointBinding
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.models.form.PromotionTagForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class PointActivity : Hilt_PointActivity<ActivityPointBinding>(), View.OnClickListener {

    /**
     * Takes EXPANDED, COLLAPSED or IDLE and is rewritten by the app bar offset listener each time
     * the bar moves.
     */
    private var stateAppBar = 0

    companion object {
        /**
         * Sent as the "limit" of every history request, so it is the page size the server is asked
         * for.
         */
        private const val LIMIT_ITEM = 10
        private const val IDLE = 2
        private const val COLLAPSED = 1
        private const val EXPANDED = 0
        /**
         * Points to the live instance from fillData until onDestroy. It stays null when
         * addControls sends the user to login first.
         */
        var pointActivity: PointActivity? = null
    }

    @Inject
    lateinit var pointViewModel: PointViewModel

    /**
     * Built on first use. It receives the whole accumulated list plus the start offset of each
     * newly appended page.
     */
    internal val historyAdapter by lazy {
        PointHistoryAdapter()
    }

    /**
     * Holds every loaded page in order and may end with one PointForm whose isLoading is true,
     * which is the load-more placeholder.
     */
    internal val lstHistory: MutableList<PointForm> by lazy {
        arrayListOf()
    }

    /**
     * Set when a scroll triggers a page load and cleared by removeLoadMoreHistory on COMPLETE.
     * While it is set, further scroll triggers are ignored and the full-screen loading is not
     * shown.
     */
    private var isLoadMoreHistory: Boolean = false

    private val lstHeader: ArrayList<PromotionTagForm> = arrayListOf()

    private val adapterHeader: PromotionTagAdapter = PromotionTagAdapter()

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityPointBinding::inflate
    }

    /**
     * A signed-out user is sent to login, and the early return skips fillData, so no request is
     * made.
     */
    override fun addControls(savedInstanceState: Bundle?) {

        if (!Utils.isLogin()) {
            requestLoginActivity()
            return
        }

        fillData()
    }

    override fun getDataOtherScreen() {
        val extras = intent?.extras

        // A launch intent with FROM_NOTI true preselects filter 2, which is the second header tag.
        extras?.takeIf { it.getBoolean("FROM_NOTI", false) }?.run {
            pointViewModel.typeFillter = 2
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        setClickView()

        binding.apply {
            // The offset is 0 when the bar is fully expanded and grows negative as it collapses.
            // With totalScrollRange 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                stateAppBar = if (i == 0) {
                    EXPANDED
                } else if (abs(i) >= appBarLayout.totalScrollRange) {
                    COLLAPSED
                } else {
                    IDLE
                }
            })
        }
    }

    private fun fillData() {
        // Published here rather than at creation, so it is set only for a logged-in session.
        pointActivity = this
        callAPI("GET_POINTS_STATISTICS")
        initListHistory()
    }

    override fun onDestroy() {
        pointActivity = null
        super.onDestroy()
    }

    /**
     * Wires both lists, builds the filter tags, attaches the load-more listener and then requests
     * the first history page.
     */
    private fun initListHistory() {
        binding.run {
            rcvHistory?.run {
                setHasFixedSize(true)
                adapter = historyAdapter
            }

            rcvHeader.run {
                layoutManager = LinearLayoutManager(this@PointActivity, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = adapterHeader
            }
            addListHeaderWithFlowAction()

            /**
             * Listen scroll to load more history
             */
            var indexCurrent = 0
            rcvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    try {
                        // Loads more only when scrolling has stopped with the last item fully
                        // visible. With 10 items, position 9 fully visible starts the load.
                        if (!isLoadMoreHistory && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (lstHistory.size > 0 && indexCurrent == lstHistory.size - 1) {
                                isLoadMoreHistory = true
                                // Adds the placeholder only if the list does not already end with
                                // one, then scrolls to it so the spinner row is visible.
                                if (lstHistory.size > 0 && !lstHistory[lstHistory.size - 1].isLoading) {
                                    val itemLoading = PointForm()
                                    itemLoading.isLoading = true
                                    lstHistory.add(itemLoading)
                                    historyAdapter.notifyItemInserted(lstHistory.size - 1)
                                    rcvHistory.scrollToPosition(lstHistory.size - 1)
                                }

                                callAPI("GET_MY_POINT_HISTORY")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This cast requires rcvHistory's layout manager to be a LinearLayoutManager,
                    // which this method does not set itself.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    indexCurrent = layoutManager.findLastCompletelyVisibleItemPosition()
                }
            })
        }

        callAPI("GET_MY_POINT_HISTORY")
    }

    /**
     * Builds the four filter tags with types 1 to 4 and marks as selected the tag whose type
     * equals the current typeFillter. The adapter is told it is used from the points screen.
     */
    private fun addListHeaderWithFlowAction() {
        lstHeader.clear()
        if (lstHeader.size == 0) {
            lstHeader.add(PromotionTagForm(getString(R.string.label_all), 1, pointViewModel.typeFillter == 1))
            lstHeader.add(PromotionTagForm(getString(R.string.t_05_earned), 2, pointViewModel.typeFillter == 2))
            lstHeader.add(PromotionTagForm(getString(R.string.t_05), 3, pointViewModel.typeFillter == 3))
            lstHeader.add(PromotionTagForm(getString(R.string.expired), 4, pointViewModel.typeFillter == 4))
            adapterHeader.fillData(lstHeader, fromPoint = true)
        } else {
            adapterHeader.notifyDataSetChanged()
        }
    }

    /**
     * Set event click view
     */
    private fun setClickView() {
        binding.cvBack.setOnClickListener(this)
        binding.cvPolicy.setOnClickListener(this)
        binding.lnPendingPoint.setOnClickListener {
            startActivity(Intent(this@PointActivity, PointPendingActive::class.java))
        }
        // A tag tap restarts paging: it clears the list and adapter, sets offset 0 and page 1, and
        // stores the tag's type as the filter. This must happen before callAPI, because the
        // request reads page and filter when it builds its parameters.
        adapterHeader.setOnClick(object : PromotionTagAdapter.PromotionTagAdapterInterface {
            override fun onClick(position: Int, promotionTagForm: PromotionTagForm) {
                binding.rcvHeader.smoothScrollToPosition(position)

                lstHistory.clear()
                historyAdapter.clearData()
                pointViewModel.setOffsetHistory(0)
                pointViewModel.pageHistory = 1
                pointViewModel.typeFillter = promotionTagForm.typePromotion

                callAPI("GET_MY_POINT_HISTORY")
            }
        })
    }

    /**
     * Handles only the back and policy cards; setClickView gives pending points its own listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }

            R.id.cvPolicy -> {
                startActivity(Intent(this, PointPolicyActivity::class.java))
                // Opens the policy screen sliding up over a fade-out of this one.
                overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
            }
        }
    }

    /**
     * Dispatches on apiKey. Each call observes a fresh result from the view model, tied to this
     * activity's lifecycle, and every retry button calls callAPI again.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_POINTS_STATISTICS" -> {
                // Statistics are fetched once on setup. SUCCESS writes the available and pending
                // amounts, formatted with formatNumber.
                pointViewModel.getPointStatistics().observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> showLoading()
                        StatusAPI.COMPLETE -> dismissLoading()
                        StatusAPI.SUCCESS -> {
                            it?.response?.data?.run {
                                binding.apply {
                                    tvPointAvaiable.text = mileageAmount.formatNumber()
                                    tvPendingPoint.text = mileagePending.formatNumber()
                                }
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // The retry reuses the original param, unlike the other
                                    // retries, which pass only the key.
                                    callAPI(apiKey, param)
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // Uses REQUEST_LOGIN so that onActivityResult either restarts
                                    // this screen after login or closes it.
                                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.ERROR -> {
                            // A non-null errorList shows the first message as a toast, and a
                            // non-null but empty list shows nothing. Only a null errorList falls
                            // through to the server popup.
                            it?.errorList?.run {
                                if (isNotEmpty()) {
                                    showLengthToast(first().message)
                                }
                            } ?: buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI(apiKey)
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        else -> {}
                    }
                }
            }
            "GET_MY_POINT_HISTORY" -> {
                // For example, page 3 under filter 2 sends limit 10, page 3, filterStatus 2.
                val parram: MutableMap<String, Any> = hashMapOf()

                parram["limit"] = LIMIT_ITEM
                parram["page"] = pointViewModel.pageHistory
                parram["filterStatus"] = pointViewModel.typeFillter

                pointViewModel.getHistoryPoint(parram).observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            // The header adapter's isLoadingApi stays true from LOADING until
                            // COMPLETE.
                            adapterHeader.isLoadingApi = true
                            // During a load-more, the placeholder row stands in for the
                            // full-screen loading.
                            if (!isLoadMoreHistory) {
                                showLoading()
                            }
                        }

                        StatusAPI.COMPLETE -> {
                            // Shows the empty view when the adapter has no rows, then removes the
                            // placeholder and clears the load-more flag.
                            setShowHistoryNoData(historyAdapter.itemCount <= 0)
                            dismissLoading()
                            removeLoadMoreHistory()
                            adapterHeader.isLoadingApi = false
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI(apiKey)
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity()
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.ERROR -> {
                            buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI(apiKey)
                                }
                            })?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.SUCCESS -> {
                            // An empty page adds nothing and leaves pageHistory unchanged, so the
                            // next scroll to the end asks for the same page again.
                            it?.response?.data?.run {

                                if (isNotEmpty()) {
                                    // Drops the placeholder before appending, so real items
                                    // replace the spinner row.
                                    if (lstHistory.size > 0 && lstHistory[lstHistory.size - 1].isLoading) {
                                        lstHistory.removeLast()
                                        historyAdapter.notifyItemRemoved(historyAdapter.itemCount)
                                    }

                                    // The offset is the index where the new page begins. With 10
                                    // items kept and 10 received, the offset is 10, the list grows
                                    // to 20 and the page goes from 2 to 3.
                                    pointViewModel.setOffsetHistory(lstHistory.size)
                                    lstHistory.addAll(this)
                                    pointViewModel.pageHistory++

                                    historyAdapter.addData(
                                        lstHistory,
                                        pointViewModel.getOffsetHistory()
                                    )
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
     * Picks the empty-state text by filter: 0, 1 and 2 share the general message, 3 and 4 have
     * their own, and any other value keeps the previous text. It then shows either the empty view
     * or the list.
     */
    private fun setShowHistoryNoData(show: Boolean) {
        if (pointViewModel.typeFillter == 1 || pointViewModel.typeFillter == 0 || pointViewModel.typeFillter == 2) {
            binding.ndvPointHistory.setText(getString(R.string.t_05_no_data_point_history))
        }

        if (pointViewModel.typeFillter == 3) {
            binding.ndvPointHistory.setText(getString(R.string.t_05_no_data_point_history_used))
        }

        if (pointViewModel.typeFillter == 4) {
            binding.ndvPointHistory.setText(getString(R.string.t_05_no_data_point_history_expired))
        }

        binding.ndvPointHistory.isVisible = show
        binding.rcvHistory.isVisible = !show
    }

    /**
     * Runs on every COMPLETE but acts only after a load-more. It removes the trailing placeholder
     * if one remains and re-arms scroll loading.
     */
    private fun removeLoadMoreHistory() {
        if (isLoadMoreHistory) {
            if (lstHistory.size > 0 && lstHistory[lstHistory.size - 1].isLoading) {
                lstHistory.removeLast()
                historyAdapter.notifyItemRemoved(historyAdapter.itemCount)
            }

            isLoadMoreHistory = false
        }
    }

    /**
     * After a successful login this screen relaunches itself with the same intent and no
     * transition animation, so setup runs again with the user signed in. A cancelled login closes
     * the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ParamsConstant.REQUEST_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }
    }
}
