/*
 * Holds a boolean flag for showing a copy toast, exposed read-only as a StateFlow. Turning it on
 * schedules a reset on the main thread 5000 ms later.
 */
package com.selvatix.hotel.activities.aboutus

import android.os.Handler
import android.os.Looper
import com.selvatix.hotel.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AboutUsViewModel @Inject constructor() : BaseViewModel() {

    private val _showToastCopy = MutableStateFlow(false)
    val showToastCopy: StateFlow<Boolean> = _showToastCopy

    fun showToast(show: Boolean) {
        if (show && !_showToastCopy.value) {
            _showToastCopy.value = true
            // hide the toast again after 5 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                showToast(false)
            }, 5000)
        } else if (_showToastCopy.value) {
            _showToastCopy.value = false
        }
    }

}
