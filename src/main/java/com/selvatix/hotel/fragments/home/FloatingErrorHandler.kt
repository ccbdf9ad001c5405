/*
 * Logs a floating-icon flow failure to Crashlytics via FirebaseUtils; it emits no value and leaves
 * the floating icon state untouched.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.FloatForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<FloatForm>>>.floatingErrorHandler(
    it: Throwable
) {
    FirebaseUtils.logCrashlytics(it)
}
