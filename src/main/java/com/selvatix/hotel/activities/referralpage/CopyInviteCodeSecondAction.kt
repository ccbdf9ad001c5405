package com.selvatix.hotel.activities.referralpage

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import com.selvatix.core.data.res.ReferralForm

/**
 * Same copy action, but the form state may hold null; a missing form copies an empty string.
 */
internal class CopyInviteCodeSecondAction(
    private val activity: ReferralActivity,
    private val clipboardManager: ClipboardManager,
    private val referralForm: State<ReferralForm?>,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.saveTextIntoClipboard(
            clipboardManager, referralForm.value?.inviteCode ?: ""
        )
    }
}
