/*
 * Defines six fixed JoyXu list filters, each pairing a numeric sn from 1 to 6 with a display name
 * read from string resources.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import com.selvatix.hotel.App
import com.selvatix.hotel.R

sealed class JoyXuFilter(val sn: Int, val name: String) {
    /**
     * Each name is read once, when its object is first used, so App.instance must already be set
     * and later language changes are not picked up.
     */
    data object All : JoyXuFilter(1, App.instance.getString(R.string.label_all))
    data object Received : JoyXuFilter(2, App.instance.getString(R.string.t_05_earned))
    data object Used : JoyXuFilter(3, App.instance.getString(R.string.t_05))
    data object Expired : JoyXuFilter(4, App.instance.getString(R.string.expired))
    data object Processing : JoyXuFilter(5, App.instance.getString(R.string.t_05_processing))
    data object Processed : JoyXuFilter(6, App.instance.getString(R.string.t_05_processed))
}
