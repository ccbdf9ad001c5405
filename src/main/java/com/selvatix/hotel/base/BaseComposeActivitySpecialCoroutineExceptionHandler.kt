/*
 * Coroutine context element that receives exceptions no coroutine in its scope caught and reports
 * them to Crashlytics through FirebaseUtils. The caller must pass CoroutineExceptionHandler.Key,
 * because the context finds the handler by that key.
 */
package com.selvatix.hotel.base

import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BaseComposeActivitySpecialCoroutineExceptionHandler constructor(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Uncaught coroutine exceptions are only logged to Crashlytics; nothing is rethrown here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseUtils.logCrashlytics(exception)
    }

}
