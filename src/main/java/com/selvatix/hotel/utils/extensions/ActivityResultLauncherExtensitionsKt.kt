/*
 * Starts the sign-in or sign-up screen through a launcher, so its result reaches that launcher's
 * callback. No extras or transition are added.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.signup.SignUpActivity

fun ActivityResultLauncher<Intent>.requestSignIn(activity: Activity){
    launch(Intent(activity, SignInActivity::class.java))
}

fun ActivityResultLauncher<Intent>.requestSignUp(activity: Activity){
    launch(Intent(activity, SignUpActivity::class.java))
}
