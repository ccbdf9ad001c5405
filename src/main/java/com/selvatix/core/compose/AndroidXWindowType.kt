package com.selvatix.core.compose

/** The window class a dialog lays itself out for: a phone, or a larger screen. */
data class AndroidXWindowType(val isPhone: Boolean)
