/*
 * Starts SignUpActivity from the main activity with FLOW_SHOW_TOAST_FLAG set, through the
 * fragment's resultRegisterLauncher, so the sign-up result returns to the fragment.
 */
package com.selvatix.hotel.feature.home

import android.content.Intent

import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signup.SignUpActivity

class SignUpLauncher(private val homeFragment: HomeFragment) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        val intent = Intent(
            activity,
            SignUpActivity::class.java
        )
        intent.putExtra("FLOW_SHOW_TOAST_FLAG", true)
        homeFragment.resultRegisterLauncher.launch(intent)
    }
}
