/*
 * A no-argument callback that opens PointPolicyActivity from the captured context when invoked.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import android.content.Context
import android.content.Intent

import com.selvatix.hotel.activities.policy.PointPolicyActivity

private class OpenPointPolicyAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // An explicit intent names the activity class directly and passes no extras.
        context.startActivity(Intent(context, PointPolicyActivity::class.java))
    }
}
