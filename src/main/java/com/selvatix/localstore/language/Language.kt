package com.selvatix.localstore.language

/**
 * Type for the language of the application.
 */
sealed class Language(title: String, val value: Int) {
    /**
     * value is what gets persisted, so keep each one unique and unchanged.
     */
    data object Korea : Language("ko", 1)
    data object English : Language("en", 2)
    data object Vietnamese : Language("vi", 3)
}
