/*
 * Shows a room's cancellation policy as HTML in a web view inside a bottom sheet. The secondary
 * constructor packs the display rule and room type into the arguments, and the lazy properties
 * unpack them on first read, so they must not be read before arguments exist. onViewCreated
 * prepares the web view, chooses which policy text to load, and wires the back card to dismiss the
 * sheet.
 */
package com.selvatix.hotel.activities.roomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding

import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetPolicyRoomListBinding
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView

class BottomSheetPolicyFragment() : BaseBottomSheetDialogFragment<BottomSheetPolicyRoomListBinding>() {
    // The fragment manager recreates a fragment through its no-argument constructor, so the rule
    // and room are kept in the arguments, which it restores.
    constructor(displayRuleForm: DisplayRuleForm, roomTypeForm: RoomTypeForm) : this() {
        arguments = bundleOf("DISPLAY_RULE" to displayRuleForm, "ROOM_TYPE" to roomTypeForm)
    }

    /**
     * The !! makes a missing or wrongly typed argument throw on first read instead of giving null.
     */
    private val displayRuleForm: DisplayRuleForm by lazy { BundleCompat.getParcelable(requireArguments(), "DISPLAY_RULE", DisplayRuleForm::class.java)!! }
    val roomTypeForm: RoomTypeForm by lazy { BundleCompat.getParcelable(requireArguments(), "ROOM_TYPE", RoomTypeForm::class.java)!! }

    override fun inflating(): (LayoutInflater) -> BottomSheetPolicyRoomListBinding =
        BottomSheetPolicyRoomListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wvPolicy = binding.wvPolicy
        wvPolicy.setUpWebView()
        // Rooms with origin 2 carry their own cancellation policy
        if (roomTypeForm.origin == 2) {
            // The text is trimmed, and a null description or policy falls back to an empty string,
            // so the web view is always given data.
            wvPolicy.setDataToWebView(roomTypeForm.cancelDescription?.cancellationPolicy?.trim() ?: "")
        } else {
            wvPolicy.setDataToWebView(displayRuleForm.cancellationPolicy?.trim() ?: "")
        }

        // The safe call means that if the layout has no cvBack view, no listener is attached.
        view.findViewById<CardView>(R.id.cvBack)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog
}
