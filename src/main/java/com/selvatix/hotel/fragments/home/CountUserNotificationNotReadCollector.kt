/*
 * Turns each unread-count result into a boolean flag on the view model; handleStateApiCodeString
 * receives only a success callback.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.CountNotReadForm
import kotlinx.coroutines.flow.FlowCollector

class CountUserNotificationNotReadCollector(val viewModel: HomeViewModel) :
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<CountNotReadForm>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<CountNotReadForm>>) {
        viewModel.handleStateApiCodeString(value,
            success = {
                value.response?.data?.let {
                    // A count of 3 sets true and a count of 0 sets false; null data leaves the
                    // flag as it was.
                    viewModel._notificationNotRead.value = it.countNotRead > 0
                }
            })
    }
}
