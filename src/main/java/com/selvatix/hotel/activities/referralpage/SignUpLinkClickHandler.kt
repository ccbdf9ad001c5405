/*
 * Click handler for annotated text that opens the sign-in screen through the given result launcher
 * when the tapped offset carries a "signup" annotation.
 */
package com.selvatix.hotel.activities.referralpage

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.activities.signin.SignInActivity

internal class SignUpLinkClickHandler(
    private val annotatedString: AnnotatedString,
    private val activity: ReferralActivity,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // The offset-to-offset range picks out annotations that cover that position, and clicks
        // anywhere else do nothing.
        annotatedString.getStringAnnotations("signup", offset, offset).firstOrNull()
            ?.let { launcher.launch(Intent(activity, SignInActivity::class.java)) }
    }
}
