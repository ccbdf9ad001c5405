/*
 * Keeps the instant-booking dialog's callbacks together with its paging counter, which starts at
 * page 1, and the chosen hotelSn and roomTypeSn, both null until set.
 */
package com.selvatix.hotel.utils.views.dialog.instantbooking

import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel

class DialogInstantBookingViewModel : ViewModel() {
    var mOnChooseHotelConsumer: Consumer<Long>? = null
    var mLoadMoreHotelSearchConsumer: Consumer<Int>? = null
    var mOnTextChangedConsumer: Consumer<String>? = null
    var mOnChooseRoomConsumer: Consumer<Unit>? = null
    var page = 1
    var hotelSn : Long? = null
    var roomTypeSn : Long? = null

}
