/*
 * Area picker screen that fills two lists from the view model. addControls loads provinces into
 * the first list. A province tap remembers that province and loads its districts into the second
 * list. A district tap writes the choice into shared preferences and App.provinceName, then closes
 * the screen. A request-open tap observes its own call and redraws only that row on success.
 */
package com.selvatix.hotel.activities.selectarea

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.selectarea.adapters.DistrictAreaAdapter
import com.selvatix.hotel.activities.selectarea.adapters.ProvinceAreaAdapter
import com.selvatix.hotel.databinding.ActivitySelectAreaBinding
import com.selvatix.hotel.models.form.DistrictForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.models.request.RequestOpenDistrictRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home header's area chooser: provinces on one list, the chosen province's districts on the
 * other. Tapping a district stores it as the user's area and reloads the home page; a district with
 * no hotels yet can be requested to open. The current-location card goes back to the device's
 * location instead.
 */
@AndroidEntryPoint
class SelectAreaActivity : Hilt_SelectAreaActivity<ActivitySelectAreaBinding>() {
    @Inject
    lateinit var viewModel: SelectAreaViewModel

    private val provinceAdapter = ProvinceAreaAdapter()
    private val districtAdapter = DistrictAreaAdapter()
    /**
     * Null until a province is tapped. selectDistrict reads it only as a fallback for the
     * displayed name.
     */
    private var provinceSelected: ProvinceForm? = null

    override fun inflating(): (LayoutInflater) -> ActivitySelectAreaBinding =
        ActivitySelectAreaBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // Shows whatever App.provinceName holds when the screen opens.
        binding.tvMyLocation.text = App.provinceName
        binding.rcvProvince.layoutManager = LinearLayoutManager(this)
        binding.rcvProvince.adapter = provinceAdapter
        binding.rcvDistrict.layoutManager = LinearLayoutManager(this)
        binding.rcvDistrict.adapter = districtAdapter

        // Loaded once per addControls call. Statuses other than SUCCESS and ERROR are ignored.
        viewModel.provinceList(hashMapOf("status" to 0)).observe(this) { result ->
            if (result.statusAPI == ResultAPI.StatusAPI.SUCCESS) {
                // A success with null data leaves the province list as it was.
                result.response?.data?.let { provinceAdapter.fillData(it) }
            } else if (result.statusAPI == ResultAPI.StatusAPI.ERROR) {
                // Only the first error message is shown; an empty error list shows nothing.
                result.errorList?.firstOrNull()?.let { showShortToast(it.message) }
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener { finish() }
        // findLocationUser runs before finish(), so whatever it starts is begun while the activity
        // still exists.
        binding.cvCurrentLocation.setOnClickListener {
            findLocationUser()
            finish()
        }
        provinceAdapter.setListener(object : ProvinceAreaAdapter.ProvinceAdapterInterface {
            override fun onClick(provinceForm: ProvinceForm) {
                provinceSelected = provinceForm
                // Each tap sends a new district request for that province's sn.
                loadDistricts(provinceForm.sn)
            }
        })
        districtAdapter.setListener(object : DistrictAreaAdapter.DistrictAdapterInterface {
            override fun onClick(districtForm: DistrictForm) {
                selectDistrict(districtForm)
            }

            override fun onRequestOpen(districtForm: DistrictForm, adapterPosition: Int) {
                // A district without an sn cannot be requested, so the tap does nothing.
                val districtSn = districtForm.sn ?: return
                viewModel.requestOpenDistrict(RequestOpenDistrictRequest(districtSn)).observe(this@SelectAreaActivity) { result ->
                    if (result.statusAPI == ResultAPI.StatusAPI.SUCCESS) {
                        // The form object itself is changed, and only the row at the position
                        // captured at tap time is redrawn. A failure leaves the row unchanged with
                        // no message.
                        districtForm.requestOpen = true
                        districtAdapter.notifyItemChanged(adapterPosition)
                    }
                }
            }
        })
    }

    private fun loadDistricts(provinceSn: Int) {
        viewModel.districtList(hashMapOf("provinceSn" to provinceSn)).observe(this) { result ->
            if (result.statusAPI == ResultAPI.StatusAPI.SUCCESS) {
                // Null data clears the district list. A non-success result leaves the previous
                // districts on screen.
                districtAdapter.fillData(result.response?.data ?: emptyList())
            }
        }
    }

    private fun selectDistrict(districtForm: DistrictForm) {
        App.instance.sharedPref.apply {
            provinceSn = districtForm.provinceSn
            // A null district sn is stored as 0.
            districtSn = districtForm.sn ?: 0
            isReloadHomePage = true
        }
        // ifEmpty only replaces "". For example, with name "" and a selected province named "X",
        // the shown name is "X"; if no province was tapped, districtForm.provinceName is used
        // instead.
        App.provinceName = districtForm.name.ifEmpty { provinceSelected?.name ?: districtForm.provinceName }
        finish()
    }
}
