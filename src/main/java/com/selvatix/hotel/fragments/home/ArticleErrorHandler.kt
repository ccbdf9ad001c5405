/*
 * Logs an article-flow failure to Crashlytics via FirebaseUtils; it emits no value downstream and
 * leaves the article state untouched.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<ArticlesForm>>>.articleErrorHandler(
    it: Throwable
) {
    FirebaseUtils.logCrashlytics(it)
}
