/*
 * Gives subclasses an injected API service and mapper; reading either before injection throws.
 */
package com.selvatix.hotel.repository.remote.v2

import javax.inject.Inject

abstract class BaseRepository {
    @Inject
    lateinit var apiServiceV2: APIServiceV2
    @Inject
    lateinit var liveDataMapperV2: LiveDataMapper
}
