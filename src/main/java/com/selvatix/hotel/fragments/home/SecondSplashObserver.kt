/*
 * A one-shot observer for secondSplashLiveData. On the first TargetForm it navigates to the
 * target, then unregisters itself and removes the FROM_SECOND_SPLASH extra from MainActivity's
 * intent, so later values no longer reach it.
 */
package com.selvatix.hotel.fragments.home

import androidx.lifecycle.Observer
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.main.MainViewModel
import com.selvatix.hotel.utils.extensions.navigationFlowTarget

internal class SecondSplashObserver(
    private val fragment: HomeFragment,
    private val model: MainViewModel
) : Observer<TargetForm> {

    override fun onChanged(value: TargetForm) {
        // If the fragment has no context, navigation is skipped, but the observer is still
        // removed.
        fragment.context?.navigationFlowTarget(targetForm = value)
        model.secondSplashLiveData.removeObserver(this)
        (fragment.mActivity as MainActivity).intent.removeExtra("FROM_SECOND_SPLASH")
    }

}
