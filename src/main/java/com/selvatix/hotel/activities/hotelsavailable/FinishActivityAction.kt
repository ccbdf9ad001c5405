/*
 * A no-argument callback that closes the screen by finishing the given activity.
 */
package com.selvatix.hotel.activities.hotelsavailable

internal class FinishActivityAction(private val activity: HotelsAvailableActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
