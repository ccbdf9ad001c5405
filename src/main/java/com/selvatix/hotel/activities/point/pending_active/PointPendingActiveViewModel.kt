/*
 * Gets the mapper, a coroutine scope and the API service by injection; only the scope is public,
 * and the body declares no members.
 */
package com.selvatix.hotel.activities.point.pending_active

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class PointPendingActiveViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private var apiService: APIService
) : ViewModel() {

}
