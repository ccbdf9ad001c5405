/*
 * Holds the image list between the activity reading its intent and building its two lists. The
 * list is null until getDataOtherScreen stores one.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ImageDetailViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private val apiService: APIService
) : ViewModel() {

    var hotelImageList: List<HotelImageForm>? = null
}
