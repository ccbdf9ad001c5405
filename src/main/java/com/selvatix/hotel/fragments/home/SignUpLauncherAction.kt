/*
 * Given the MainActivity, launches SignUpActivity through the fragment's resultRegisterLauncher
 * with FLOW_SHOW_TOAST_FLAG set to true. The result therefore returns to that launcher's callback.
 */
package com.selvatix.hotel.fragments.home

import android.content.Intent
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signup.SignUpActivity

internal class SignUpLauncherAction(
    private val fragment: HomeFragment
) : (MainActivity) -> Unit {
    override fun invoke(mainActivity: MainActivity) {
        val intent = Intent(mainActivity, SignUpActivity::class.java).apply {
            putExtra(
                "FLOW_SHOW_TOAST_FLAG",
                true
            )
        }

        fragment.resultRegisterLauncher.launch(intent)
    }

}
