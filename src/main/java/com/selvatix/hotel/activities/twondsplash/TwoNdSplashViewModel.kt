/*
 * ViewModel that only receives a LiveDataMapper and an APIService through constructor injection
 * and declares no members.
 */
package com.selvatix.hotel.activities.twondsplash

import androidx.lifecycle.ViewModel

import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper

import javax.inject.Inject

class TwoNdSplashViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper, private val apiService: APIService
) : ViewModel()
