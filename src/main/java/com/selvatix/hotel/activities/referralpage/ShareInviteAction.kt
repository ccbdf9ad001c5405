/*
 * No-argument callback that logs a tracking event, then opens the system share chooser with the
 * current referral form's invitation text.
 */
package com.selvatix.hotel.activities.referralpage

import android.content.Intent
import androidx.compose.runtime.State
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.utils.tracking.TrackUtils

internal class ShareInviteAction(
    private val activity: ReferralActivity,
    private val referralForm: State<ReferralForm?>,
) : () -> Unit {
    override fun invoke() {
        TrackUtils.trackEvents(activity, "B16_7_1_2InviteBySocial")
        activity.startActivity(
            Intent.createChooser(
                Intent().also {
                    it.action = Intent.ACTION_SEND
                    // The state is read on each call, so a null form puts a null extra into the
                    // intent.
                    it.putExtra(
                        Intent.EXTRA_TEXT,
                        referralForm.value?.invitationContent,
                    )
                    it.type = "text/plain"
                },
                "Send to",
            ),
        )
    }
}
