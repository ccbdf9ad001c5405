/*
 * Turns the app-wide language code into a Locale and a numeric value, and pushes that locale into
 * the JVM defaults and into contexts. getLocaleCurrent parses codes such as "en_US". For a null or
 * empty code it falls back to the current default locale. Both updateLocale and
 * updateResourceLocale start from that result.
 */
package com.selvatix.hotel.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.selvatix.hotel.App
import java.util.Locale

class LocaleUtils {
    companion object {
        const val KOREA = "ko"
        const val ENGLISH = "en"
        const val VIETNAMESE = "vi"
        const val KOREA_VALUE = 1
        const val ENGLISH_VALUE = 2
        const val VIETNAMESE_VALUE = 3
        /**
         * Any code other than "ko", "en" or "vi", including null, maps to VIETNAMESE_VALUE, e.g.
         * "fr" gives 3.
         */
        fun getLocaleValue(): Int {
            return when (App.instance.language) {
                KOREA -> KOREA_VALUE
                ENGLISH -> ENGLISH_VALUE
                VIETNAMESE -> VIETNAMESE_VALUE
                else -> VIETNAMESE_VALUE
            }
        }

        fun updateLocale(activity: Activity) {
            val myLocale = getLocaleCurrent(App.instance.language)
            Locale.setDefault(myLocale)

            val config = Configuration(activity.resources.configuration)
            // Above API 24 the process-wide default LocaleList is replaced as well as Locale's
            // default.
            if (Build.VERSION.SDK_INT > 24) {
                val locales = LocaleList(myLocale)
                LocaleList.setDefault(locales)
                config.setLocales(locales)
            } else {
                config.setLocale(myLocale)
            }
        }


        /**
         * Returns a ContextWrapper around a context created from the configuration with the new
         * locale, or null when no context is given.
         */
        fun updateResourceLocale(context: Context?): ContextWrapper? {
            context?.let { it ->
                val locale = getLocaleCurrent(App.instance.language)

                val res = it.resources
                val config = res.configuration

                val newContent =
                    when {
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.N -> {
                            config.setLocale(locale)
                            val localeList = LocaleList(locale)
                            LocaleList.setDefault(localeList)
                            config.setLocales(localeList)
                            context.createConfigurationContext(config)
                        }

                        else -> {
                            config.setLocale(locale)
                            context.createConfigurationContext(config)
                        }
                    }

                return ContextWrapper(newContent)
            }

            return null
        }

        fun getLocaleCurrent(localName: String?): Locale {
            val locale =
                if (localName == null || localName.isEmpty()) {
                    Locale.getDefault()
                } else {
                    getLocale(localName)
                }
            return locale
        }

        private fun getLocale(lang: String): Locale {
            // Splits on both "_" and "-". "en_US" gives Locale("en", "US") and "zh-Hant-TW" gives
            // three parts. Any other count, e.g. four parts, passes the whole string as the
            // language.
            val subLocales = lang.split("_", "-")

            return when (subLocales.size) {
                3 -> {
                    Locale(subLocales[0], subLocales[1], subLocales[2])
                }

                2 -> {
                    Locale(subLocales[0], subLocales[1])
                }

                else -> {
                    Locale(lang)
                }
            }
        }

        /**
         * Returns the language code of the JVM default locale, e.g. "en", not a localized display
         * name.
         */
        fun getDisplayLanguage(): String {
            val locale = Locale.getDefault()
            return locale.language
        }
    }
}
