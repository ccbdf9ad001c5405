package com.selvatix.hotel.activities.search

/**
 * Parameterless callback that passes the work of enabling location to the search activity.
 */
class EnableLocationAction(private val activity: SearchActivity): Function0<kotlin.Unit> {
    override fun invoke() {
        activity.handleEnableLocation()
    }
}
