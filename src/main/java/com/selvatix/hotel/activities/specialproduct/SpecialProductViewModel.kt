/*
 * Wraps the special-product API call as LiveData of ResultAPI through LiveDataMapper, and holds
 * the section adapter that the activity binds and fills.
 */
package com.selvatix.hotel.activities.specialproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.activities.specialproduct.adapters.HotelSectionSpecialProductAdapter
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class SpecialProductViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    private val apiService: APIService
) : ViewModel() {
    /**
     * Created on first access and kept for as long as this view model instance.
     */
    val hotelSpecialProductAdapter: HotelSectionSpecialProductAdapter by lazy { HotelSectionSpecialProductAdapter() }

    /**
     * params is passed to the API unchanged; the activity sends only hotelSn.
     */
    fun getAllProductList(params: MutableMap<String, Any>): LiveData<ResultAPI<ResponseData<List<SpecialProductTypeForm>>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getAllProductList(params)
        }
}
