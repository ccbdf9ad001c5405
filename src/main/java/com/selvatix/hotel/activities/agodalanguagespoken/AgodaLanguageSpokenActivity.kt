/*
 * Shows the spoken languages for one hotel, each tagged with a flag taken from a country resource
 * array. The hotel serial number comes in through the intent and is stored on the injected view
 * model. The request params read it there, so it must be set before the list is requested.
 * addEvents fills the flag map first and then observes the view model's LiveData. The observer
 * switches the loading indicator, offers retry dialogs on network or server failure, and on
 * success adds flags to the items and passes the growing list to the adapter.
 */
package com.selvatix.hotel.activities.agodalanguagespoken

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityAgodaLanguageSpokenBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgodaLanguageSpokenActivity : Hilt_AgodaLanguageSpokenActivity<ActivityAgodaLanguageSpokenBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var viewModel: AgodaLanguageSpokenViewModel
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityAgodaLanguageSpokenBinding::inflate
    }

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.apply {
            // If the extra is missing this is 0, and that 0 is sent as hotelSn in the request.
            val hotelSn = getLongExtra("HOTEL_SN", 0L)
            viewModel.hotelSn = hotelSn
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // danh sach language spoken
        val rcvLanguageSpoken = binding.rcvWhatNearby
        rcvLanguageSpoken.setHasFixedSize(true)
        rcvLanguageSpoken.adapter = viewModel.languageSpokenAdapter
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // map flag
        initCountryList()

        // goi API lay ra danh sach languageSpoken
        callAPI("GET_LANGUAGE_SPOKEN_LIST", completeWithData = null)
    }

    private fun initCountryList() {
        // Each entry is split on commas. Field 2 becomes the key, matched later against an item's
        // isoCode, and field 3 the flag value. An entry with fewer than four fields throws an
        // index exception, which is logged and skipped.
        resources.getStringArray(R.array.country).forEach {
            try {
                val country = it.split(",")
                viewModel.mapFlag[country[2]] = country[3]
            }catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    /**
     * languageSpokenList has a custom getter. Each call here, retries included, runs the mapper
     * again and adds a new observer, owned by this activity's lifecycle, to what it returns.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_LANGUAGE_SPOKEN_LIST" -> viewModel.languageSpokenList.observe(this) { result ->
                when (result.statusAPI) {
                    ResultAPI.StatusAPI.LOADING -> {
                        // hien thi loading
                        showLoading()
                    }
                    ResultAPI.StatusAPI.COMPLETE -> {
                        // an loading
                        dismissLoading()
                    }
                    ResultAPI.StatusAPI.NETWORK -> {
                        // Khong co ket noi mang
                        val dialog = buildPopupWarning(
                            PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // Retry goes back through callAPI, so it reads the LiveData
                                    // again instead of reusing the one being observed.
                                    callAPI("GET_LANGUAGE_SPOKEN_LIST", completeWithData = null)
                                }
                            }
                        )
                        dialog?.apply { this.showPopUpWarning() }
                    }
                    ResultAPI.StatusAPI.ERROR -> {
                        val dialog = buildPopupWarning(
                            PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("GET_LANGUAGE_SPOKEN_LIST", completeWithData = null)
                                }
                            }
                        )
                        dialog?.apply { this.showPopUpWarning() }
                    }
                    // EXPIRE does nothing in this observer.
                    ResultAPI.StatusAPI.EXPIRE -> {}
                    else -> {
                        // Any other status counts as a data result. A null response, null data or
                        // an empty list leaves the adapter unchanged.
                        result.response?.data?.apply {
                            if(isNotEmpty()) {
                                forEach {
                                    // An isoCode that is not in mapFlag gives a null flagName.
                                    it.flagName = viewModel.mapFlag[it.isoCode]
                                }
                                // Items are appended, not replaced, so the list grows with each
                                // successful delivery. The adapter is given the whole list every
                                // time.
                                viewModel.lstLanguageSpoken.addAll(this)
                                viewModel.languageSpokenAdapter.fillData(viewModel.lstLanguageSpoken)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back card is handled, and it closes the screen.
            R.id.cvBack -> finish()
        }
    }

}
