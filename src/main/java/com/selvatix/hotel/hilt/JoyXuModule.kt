/*
 * Lets Dagger build the JoyXu list and pending view models, both from an injected JoyXuRepository
 * plus an APIService resolved by whichever component includes this module.
 */
package com.selvatix.hotel.hilt

import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuListViewModel
import com.selvatix.hotel.feature.joyxu.joyxupending.JoyXuPendingViewModel
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository
import dagger.Module
import dagger.Provides

@Module
class JoyXuModule {
    /**
     * Unscoped, so each request for JoyXuListViewModel yields a fresh instance that shares only
     * the injected dependencies.
     */
    @Provides
    fun provideJoyXuListViewModel(joyXuRepository: JoyXuRepository, apiService: APIService): JoyXuListViewModel {
        return JoyXuListViewModel(joyXuRepository, apiService)
    }

    @Provides
    fun provideJoyXuPendingViewModel(joyXuRepository: JoyXuRepository, apiService: APIService): JoyXuPendingViewModel {
        return JoyXuPendingViewModel(joyXuRepository, apiService)
    }
}
