package com.selvatix.hotel.activities.introduction

import androidx.activity.OnBackPressedCallback

// Swallows back presses while the introduction is shown.
class IntroductionBackPressedCallback : OnBackPressedCallback(enabled = true) {
    /**
     * The empty body means a registered callback leaves back presses unhandled.
     */
    override fun handleOnBackPressed() {}
}
