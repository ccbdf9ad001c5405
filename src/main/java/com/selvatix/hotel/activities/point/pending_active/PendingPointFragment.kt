/*
 * Shows one status-filtered list of the user's point history, loading it page by page from the
 * view model and appending each page to a shared adapter. The first page is requested when the
 * controls are set up, and every later page is requested when scrolling stops on the last row.
 * Paging state lives in the view model: the row list, the next page number, the offset of new rows
 * and the load-more flag. Every request's LiveData result is handled in one place: append rows,
 * show retry or login popups, toggle the loader, and switch between the list and the empty view.
 */
package com.selvatix.hotel.activities.point.pending_active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.point.adapters.PointHistoryAdapter
import com.selvatix.hotel.databinding.FragmentPendingPointBinding
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PendingPointFragment() : Hilt_PendingPointFragment<FragmentPendingPointBinding>() {
    // The fragment manager recreates a fragment through its no-argument constructor, so the filter
    // is kept in the arguments, which it restores.
    constructor(filterStatus: Int) : this() {
        arguments = bundleOf("FILTER_STATUS" to filterStatus)
    }

    /**
     * Read on every access from the arguments; if the fragment was built without arguments,
     * requireArguments throws.
     */
    private val filterStatus: Int get() = requireArguments().getInt("FILTER_STATUS")

    @Inject
    lateinit var viewModel: PendingPointViewModel

    /**
     * Lazy, so a single adapter instance receives every page for the life of the fragment.
     */
    private val historyAdapter: PointHistoryAdapter by lazy {
        PointHistoryAdapter(
            fromPendingActive = true
        )
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        // Inflates the view binding used by the base fragment.
        return FragmentPendingPointBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvPointPending.apply {
            this?.setHasFixedSize(true)
            this?.adapter = historyAdapter
        }
        // Requests the first page, using whatever page number the view model currently holds.
        callAPI("GET_MY_POINT_HISTORY")
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.rcvPointPending.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last fully visible row index, updated by onScrolled and read when scrolling settles.
            var indexCurrent = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // An exception thrown here is dropped, keeping whatever state was set before it.
                try {
                    if (!viewModel.isLoadMoreHistory && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Triggers only when settled on the final row: with 10 rows, indexCurrent
                        // must be 9. A -1 from the layout manager never matches because the list
                        // must be non-empty.
                        if (viewModel.lstHistory.size > 0 && indexCurrent == viewModel.lstHistory.size - 1) {
                            // Set before the request so LOADING skips the full-screen loader and
                            // further idle events do not start a second load.
                            viewModel.isLoadMoreHistory = true
                            // Guards against stacking a second placeholder if one is already at
                            // the end.
                            if (viewModel.lstHistory.size > 0 && !viewModel.lstHistory[viewModel.lstHistory.size - 1].isLoading) {
                                // Placeholder row shown while the next page loads
                                viewModel.lstHistory.add(
                                    PointForm(
                                        isLoading = true
                                    )
                                )
                                historyAdapter.notifyItemInserted(viewModel.lstHistory.size - 1)
                                // Scrolls to the placeholder so the loading row is visible.
                                binding.rcvPointPending.scrollToPosition(viewModel.lstHistory.size - 1)
                            }
                            callAPI("GET_MY_POINT_HISTORY")
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast throws if the list uses any layout manager other than
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                indexCurrent = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun setShowHistoryNoData(isShow: Boolean) {
        // Only filters 5 and 6 set their own image and text; any other value keeps what the view
        // already shows.
        if (filterStatus == 5) {
            binding.ndvPointHistory.setImage(R.drawable.ic_no_data_point_processing)
            binding.ndvPointHistory.setText(getString(R.string.t_05_no_data_point_processing))
        }

        if (filterStatus == 6) {
            binding.ndvPointHistory.setImage(R.drawable.ic_no_data_point_processed)
            binding.ndvPointHistory.setText(getString(R.string.t_05_no_data_point_processed))
        }

        // The empty view and the list are always shown one at a time.
        binding.ndvPointHistory.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        binding.rcvPointPending.setVisibility(if (isShow) View.GONE else View.VISIBLE)
    }


    /**
     * Runs on COMPLETE to drop a placeholder left behind, for example after an empty page or a
     * failure, and to clear the flag so scrolling can trigger the next load.
     */
    private fun removeLoadMoreHistory() {
        if (viewModel.isLoadMoreHistory) {
            if (viewModel.lstHistory.size > 0 && viewModel.lstHistory[viewModel.lstHistory.size - 1].isLoading) {
                viewModel.lstHistory.removeLast()
                historyAdapter.notifyItemRemoved(historyAdapter.itemCount)
            }
            viewModel.isLoadMoreHistory = false
        }
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        // Only this key is handled; other keys do nothing.
        if (apiKey == "GET_MY_POINT_HISTORY") {
            val params = HashMap<String, Any>()
            params["limit"] = 10
            // The page advances only after a successful non-empty page, so after an empty or
            // failed response the same page is requested again.
            params["page"] = viewModel.pageHistory
            params["filterStatus"] = filterStatus
            val myHistoryObserver = viewModel.getHistoryPoint(params)
            // Each call registers a fresh observer on the returned LiveData, tied to this
            // fragment's lifecycle.
            myHistoryObserver.observe(this@PendingPointFragment) { result ->
                when (result.statusAPI) {
                    ResultAPI.StatusAPI.SUCCESS -> {
                        val historyPointRes = result?.response
                        val data = historyPointRes?.data
                        // A null or empty page leaves the rows, offset and page number unchanged.
                        if (data != null && data.size > 0) {
                            // Removes the placeholder before appending, so the new rows follow the
                            // real rows directly.
                            if (viewModel.lstHistory.size > 0 && viewModel.lstHistory[viewModel.lstHistory.size - 1].isLoading) {
                                viewModel.lstHistory.removeLast()
                                historyAdapter.notifyItemRemoved(historyAdapter.itemCount)
                            }
                            // Marks where the new rows start: with 10 rows plus a placeholder,
                            // removal leaves 10, so offset is 10, the list grows to 20, and the
                            // page increases by one.
                            viewModel.offsetHistory = viewModel.lstHistory.size
                            viewModel.lstHistory.addAll(data)
                            viewModel.pageHistory++
                            historyAdapter.addData(viewModel.lstHistory, viewModel.offsetHistory)
                        }
                    }

                    ResultAPI.StatusAPI.ERROR -> {
                        mActivity?.apply {
                            // The retry button repeats the request with the unchanged page number.
                            buildPopupWarning(
                                popupWarning = PopupWarning.SERVER,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            apiKey = "GET_MY_POINT_HISTORY",
                                        )
                                    }
                                }
                            )?.let { dialog ->
                                dialog.showPopUpWarning()
                            }
                        }
                    }

                    ResultAPI.StatusAPI.NETWORK -> {
                        mActivity?.apply {
                            buildPopupWarning(
                                popupWarning = PopupWarning.NETWORK,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            apiKey = "GET_MY_POINT_HISTORY",
                                        )
                                    }
                                }
                            )?.let { dialog ->
                                dialog.showPopUpWarning()
                            }
                        }
                    }

                    ResultAPI.StatusAPI.LOADING -> {
                        // The full-screen loader appears only for a plain load; a scroll-triggered
                        // load relies on the placeholder row.
                        if (!viewModel.isLoadMoreHistory) {
                            mActivity?.showLoading()
                        }
                    }

                    ResultAPI.StatusAPI.COMPLETE -> {
                        // Counted after any new rows were added, so the empty view appears only
                        // when nothing has loaded at all.
                        setShowHistoryNoData(historyAdapter.getItemCount() <= 0)
                        mActivity?.dismissLoading()
                        // Runs last, after the loader is dismissed, leaving the flag cleared for
                        // the next scroll.
                        removeLoadMoreHistory()
                    }

                    // An expired session shows a popup whose button opens the login screen instead
                    // of retrying.
                    ResultAPI.StatusAPI.EXPIRE -> {
                        mActivity?.apply {
                            buildPopupWarning(
                                popupWarning = PopupWarning.EXPIRE,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        requestLoginActivity()
                                    }
                                }
                            )?.let { dialog ->
                                dialog.showPopUpWarning()
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

}
