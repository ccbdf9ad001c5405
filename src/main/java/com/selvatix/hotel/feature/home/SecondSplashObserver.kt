/*
 * Navigates to the target delivered by the second-splash LiveData, then unregisters itself and
 * strips the FROM_SECOND_SPLASH extra from the main activity's intent.
 */
package com.selvatix.hotel.feature.home

import androidx.lifecycle.Observer

import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.main.MainViewModel
import com.selvatix.hotel.utils.extensions.navigationFlowTarget

class SecondSplashObserver(private val homeFragment: HomeFragment, private val mainViewModel: MainViewModel) : Observer<TargetForm> {
    override fun onChanged(value: TargetForm) {
        // Navigation is skipped when the fragment has no context, but the cleanup below still
        // runs.
        homeFragment.context?.let {
            it.navigationFlowTarget(value)
        }
        // Handle the second-splash target only once
        mainViewModel.secondSplashLiveData.removeObserver(this)
        (homeFragment.mActivity as MainActivity).intent.removeExtra("FROM_SECOND_SPLASH")
    }
}
