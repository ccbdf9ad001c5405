/*
 * Shows the places near one hotel. It reads the hotel number from the launching intent into the
 * view model and binds the list view to the view model's adapter. It then watches the view model's
 * request state and sends the first request. Each state maps to a loading spinner, a warning popup
 * whose button retries, or new rows appended to the view model's list and pushed into the adapter.
 * Requests go through callAPI, so the first load and every retry take the same path.
 */
package com.selvatix.hotel.activities.agodanearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityAgodaNearbyBinding
import com.selvatix.hotel.repository.remote.v2.GetNearByListState
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AgodaNearbyActivity:
    Hilt_AgodaNearbyActivity<ActivityAgodaNearbyBinding>(),
    View.OnClickListener {

    /**
     * Holds hotelSn, the accumulated nearby list and the adapter, so this activity keeps no list
     * state of its own.
     */
    @Inject
    lateinit var viewModel: AgodaNearbyViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityAgodaNearbyBinding::inflate

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.let {
            // A missing extra yields 0L rather than failing.
            viewModel.hotelSn = it.getLongExtra("HOTEL_SN", 0L)
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvWhatNearby.apply {
            // Tells RecyclerView that adapter changes never resize the view itself.
            setHasFixedSize(true)
            adapter = viewModel.nearbyAdapter
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; uncaught
        // exceptions go to handlerException.
        lifecycleScope.launch(handlerException) {
            viewModel.getNearByListState.collect {
                when (it) {
                    GetNearByListState.Error -> {
                        this@AgodaNearbyActivity.buildPopupWarning(
                            PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // Retry closes the popup first, then reissues the request,
                                    // whose new states arrive through this same collector.
                                    callAPI("GET_NEARBY_LIST", completeWithData = null)
                                }
                            }
                        )?.let { popup ->
                            popup.showPopUpWarning()
                        }
                    }
                    GetNearByListState.Loading -> {
                        showLoading()
                    }
                    GetNearByListState.NetWork -> {
                        this@AgodaNearbyActivity.buildPopupWarning(
                            PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("GET_NEARBY_LIST", completeWithData = null)
                                }
                            }
                        )?.let { popup ->
                            popup.showPopUpWarning()
                        }
                    }
                    is GetNearByListState.Success -> {
                        dismissLoading()
                        val lstNearby = it.nearByList.hotelNearbyList
                        // An empty result leaves the list and adapter untouched, but the Success
                        // branch has already hidden the spinner.
                        lstNearby.takeIf { lst ->
                            lst.isNotEmpty()
                        }?.run {
                            viewModel.apply {
                                // Inside apply, the bare lstNearby is the local result and
                                // this.lstNearby is the view model's list. Successes therefore
                                // accumulate: 3 rows then 2 rows leave the adapter filled with 5.
                                lstNearby.let { remain ->
                                    this.lstNearby.addAll(remain)
                                }
                                nearbyAdapter.fillData(this.lstNearby)
                            }
                        }
                    }
                    is GetNearByListState.HideLoading -> {
                        dismissLoading()
                    }
                    else -> Unit
                }
            }
        }

        // Sent after the collector is launched, so the states this request produces are handled
        // above.
        callAPI("GET_NEARBY_LIST", completeWithData = null)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // Only "GET_NEARBY_LIST" does anything; param and both callbacks are ignored, and unknown
        // keys are silently dropped.
        when (apiKey) {
            "GET_NEARBY_LIST" -> {
                viewModel.getNearbyList()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                // The back control closes the screen.
                finish()
            }
        }
    }
}
