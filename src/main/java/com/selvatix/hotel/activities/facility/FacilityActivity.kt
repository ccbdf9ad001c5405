/*
 * Shows the facilities of a hotel or a room type in a four-column grid. Intent extras pick the
 * scope and the title, and addControls wires the list and starts the request. The observer in
 * fetchData shows loading, offers a retry popup for network and server failures, and fills the
 * adapter when data arrives. The ids are sent only if getDataOtherScreen has stored them before
 * fetchData reads them.
 */
package com.selvatix.hotel.activities.facility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.facility.adapters.FacilityAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityFacilityBinding
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FacilityActivity : Hilt_FacilityActivity<ActivityFacilityBinding>(), View.OnClickListener {

    @Inject
    lateinit var facilitiesViewModel: FacilitiesViewModel

    private val facilityAdapter by lazy {
        FacilityAdapter()
    }

    /**
     * Zero means the extra was missing, and fetchData then leaves this key out of the query.
     */
    private var hotelSn: Long = 0
    private var roomTypeSn: Long = 0
    /**
     * Keeps the last non-empty list received; a null or empty response leaves both this field and
     * the adapter as they were.
     */
    private var lstFacility: List<FacilityForm>? = null

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityFacilityBinding::inflate

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.apply {
            roomTypeSn = getLongExtra("ROOM_TYPE_SN", 0)
            hotelSn = getLongExtra("HOTEL_SN", 0)
            // A positive room type id selects the room title. For example, ROOM_TYPE_SN 12 gives
            // room facilities, while a missing extra (default 0) gives hotel facilities even when
            // HOTEL_SN is present.
            if (roomTypeSn > 0) {
                binding.nav.setTitle(getString(R.string.room_facilities))
            } else {
                binding.nav.setTitle(getString(R.string.hotel_facilities))
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvFacility.let {
            // setHasFixedSize tells RecyclerView that its own size does not depend on the
            // adapter's contents.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.setHasFixedSize(true)
            it.adapter = facilityAdapter
        }
        // The adapter is attached before the request starts, so results always have somewhere to
        // go.
        fetchData()
    }

    override fun addEvents(savedInstanceState: Bundle?) {

    }

    fun fetchData() {
        val hashMap = HashMap<String, Any>()
        // For example, roomTypeSn 12 and hotelSn 0 send only roomTypeSn=12, and both 0 send an
        // empty map.
        if (roomTypeSn != 0L) hashMap["roomTypeSn"] = roomTypeSn
        if (hotelSn != 0L) hashMap["hotelSn"] = hotelSn
        // Each call adds a new observer tied to this activity's lifecycle.
        facilitiesViewModel.getFacilities(hashMap).observe(this) {
            when (it.statusAPI) {
                ResultAPI.StatusAPI.LOADING -> {
                    showLoading()
                }
                ResultAPI.StatusAPI.COMPLETE -> {
                    dismissLoading()
                }
                ResultAPI.StatusAPI.EXPIRE -> {

                }
                // Network and server failures build different warning types, but both retry
                // through callAPI with the FACILITIES key. The popup appears only if
                // buildPopupWarning returns one.
                ResultAPI.StatusAPI.NETWORK -> {
                    val dialog = buildPopupWarning(PopupWarning.NETWORK,
                        object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI("FACILITIES")
                            }
                        })
                    dialog?.let { dialog ->
                        dialog.showPopUpWarning()
                    }
                }
                ResultAPI.StatusAPI.ERROR -> {
                    val dialog = buildPopupWarning(PopupWarning.SERVER,
                        object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI("FACILITIES")
                            }
                        })
                    dialog?.let { dialog ->
                        dialog.showPopUpWarning()
                    }
                }
                else -> {
                    // Any other status carries the payload, and only a non-null, non-empty list
                    // replaces the adapter contents.
                    it.response?.data?.let {
                        if (it.isNotEmpty()) {
                            lstFacility = it
                            // The !! cannot fail because lstFacility was just assigned a non-null
                            // list.
                            facilityAdapter.fillData(lstFacility!!)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cvBack -> {
                this.finish()
            }
        }
    }
}
