/*
 * Click callback that copies the current invite code to the clipboard through the activity's view
 * model.
 */
package com.selvatix.hotel.activities.referralpage

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.selvatix.core.data.res.ReferralForm

internal class CopyInviteCodeAction(
    private val activity: ReferralActivity,
    private val clipboardManager: ClipboardManager,
    private val referralForm: State<ReferralForm?>,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, and a null form copies an empty string.
        activity.viewModel.saveTextIntoClipboard(
            clipboardManager, referralForm.value?.inviteCode ?: ""
        )
    }
}
