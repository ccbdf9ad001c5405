/*
 * Logs a banner-flow failure to Crashlytics via FirebaseUtils; it emits no value downstream and
 * leaves the banner state untouched.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BannerListForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<BannerListForm>>>.bannerErrorHandler(
    it: Throwable
) {
    FirebaseUtils.logCrashlytics(it)
}
