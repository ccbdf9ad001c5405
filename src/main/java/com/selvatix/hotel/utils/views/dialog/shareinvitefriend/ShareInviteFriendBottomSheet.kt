/*
 * Bottom sheet that lets the user send an invite text either through the system app chooser or
 * through ContactActivity for SMS. Both paths build the text with textToShare, which fills the
 * memo template with memberId and link. memberId is set by a consumer that addEvens installs on
 * InviteFriendActivity's view model, so the sheet must be created with that activity as its
 * context. Callers set memo and link before either share button is tapped.
 */
package com.selvatix.hotel.utils.views.dialog.shareinvitefriend

import androidx.core.util.Consumer
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.contact.ContactActivity
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetShareInviteFriendBinding
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShareInviteFriendBottomSheet(private val mContext: Context) :
    BaseBottomSheetDialog<BottomSheetShareInviteFriendBinding>(mContext) {

    var memberId: String? = null
    var memo: String? = null
    var link: String? = null

    private val mBottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialogTransparent)

    fun showBottomSheet() {
        show()
    }

    // Fills the member id and invite link into the localized memo template
    fun textToShare() = memo?.setTextWithLanguage()
        ?.replace("{0}", memberId ?: "")
        ?.replace("{url}", link ?: "") ?: ""

    override fun inflating(): (LayoutInflater) -> BottomSheetShareInviteFriendBinding = BottomSheetShareInviteFriendBinding::inflate


    override fun initData() {
        // Opening fully expanded with skipCollapsed set means the sheet has no half-open state and
        // hides straight from expanded.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.root.updateLayoutParams {
            // For example, a 2000 px tall screen gives a 500 px sheet plus 30 dp.
            height = Utils.getScreenHeight() / 4 + 30.dp
        }

    }

    override fun addEvens() {

        binding.lnShareViaApp.setOnClickListener {

            TrackUtils.trackEvents(mContext,  "B16_7_1_2InviteBySocial")

            val share = Intent(Intent.ACTION_SEND)
            share.action = Intent.ACTION_SEND
            // When memo is null the shared text is empty; a null memberId or link becomes an empty
            // string in the template.
            share.putExtra(Intent.EXTRA_TEXT, textToShare())
            share.type = "text/plain"
            mContext.startActivity(Intent.createChooser(share, "Send to"))
            dismiss()
        }

        binding.lnShareSMS.setOnClickListener {
            TrackUtils.trackEvents(mContext,  "B16_7_1_1InviteBySms")

            // This cast throws ClassCastException unless the sheet was opened from
            // InviteFriendActivity.
            mContext as InviteFriendActivity
            Intent(
                mContext, ContactActivity::class.java
            ).apply {
                putExtra("SHARE_TEXT", textToShare())
                mContext.startActivity(this)
                dismiss()
            }
        }

        (mContext as InviteFriendActivity).mViewModel.memberIdConsumer = Consumer<Long?> {
            binding.tvMemberId.text = it?.toString() ?: ""
            memberId = it?.toString()
        }.also { it.accept(mContext.mViewModel.getInviteFriendForm()?.memberId) }
    }
}
