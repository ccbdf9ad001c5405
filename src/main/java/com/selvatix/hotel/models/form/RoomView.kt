/*
 * Parcelable room-view entry; the shown name is nameEn only when the app language is exactly "en",
 * otherwise name.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import com.selvatix.hotel.App
import kotlinx.parcelize.Parcelize

@Parcelize
class RoomView(
    var name: String = "",
    var nameEn: String = "",
    var sn: Int = 0
) : Parcelable {
    val roomViewName: String get() {
        return if (App.instance.language == "en") {
            nameEn
        } else {
            name
        }
    }
}
