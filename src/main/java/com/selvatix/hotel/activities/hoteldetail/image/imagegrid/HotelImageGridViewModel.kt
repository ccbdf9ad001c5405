/*
 * Holds the image list that HotelImageGridActivity fills from its intent extras and later reads
 * when building the grid and opening 360° images. The list stays null until the activity sets it.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class HotelImageGridViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private val apiService: APIService
) : ViewModel() {

    var hotelImageList: List<HotelImageForm>? = null
}
