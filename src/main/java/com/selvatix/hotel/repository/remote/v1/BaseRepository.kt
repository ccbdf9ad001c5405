/*
 * Holds the API service and two mappers, v1 and v2, that subclass repositories get by field
 * injection before use.
 */
package com.selvatix.hotel.repository.remote.v1

import javax.inject.Inject

abstract class BaseRepository {
    @Inject
    lateinit var apiService: APIService

    @Inject
    lateinit var liveDataMapper2: com.selvatix.hotel.repository.remote.v2.LiveDataMapper

    @Inject
    lateinit var liveDataMapper: LiveDataMapper
}
