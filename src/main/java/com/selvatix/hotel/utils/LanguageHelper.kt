/*
 * Reports whether the app-wide language code equals ENGLISH.
 */
package com.selvatix.hotel.utils

import com.selvatix.hotel.App

object LanguageHelper {
    fun isEnglish(): Boolean {
        return App.instance.language == LocaleUtils.ENGLISH
    }
}
