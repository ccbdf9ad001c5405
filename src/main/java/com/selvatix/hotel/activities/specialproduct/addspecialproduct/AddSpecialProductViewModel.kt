/*
 * Fetches product sections from the API as LiveData and keeps the booking request and one section
 * adapter for as long as this ViewModel lives.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class AddSpecialProductViewModel @Inject constructor(private val liveDataMapper: LiveDataMapper, private val apiService: APIService) : ViewModel() {

    /**
     * It must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userBookingRequest: UserBookingRequest

    fun getAllProductList(params: Map<String, Any?>): LiveData<ResultAPI<ResponseData<List<SpecialProductTypeForm>>>> = liveDataMapper.mapToLiveDataFromResult {
        // The cast changes only the static type; the same map, including any null values, is
        // passed on.
        apiService.getAllProductList(params as Map<String, Any>)
    }

    /**
     * Created on first access and then reused, so its productsSelected map lasts as long as the
     * ViewModel.
     */
    val addSpecialProductAdapter: AddSpecialProductSectionAdapter by lazy {
        AddSpecialProductSectionAdapter()
    }
}
