/*
 * Builds a bottom sheet dialog that opens fully expanded at full screen height, cannot be
 * cancelled and cannot be dragged. Subclasses can pass a different theme style. onCreateDialog
 * stores the dialog in the public field and registers a show listener. When the dialog is shown,
 * that listener finds the sheet container, stretches it to MATCH_PARENT and pins its behavior.
 */
package com.selvatix.hotel.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.selvatix.hotel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseFullScreenDialog(
    val style: Int = R.style.DialogNoFloatingTheme
) : BottomSheetDialogFragment() {
    /**
     * This is assigned only in onCreateDialog, so reading it before the fragment creates its
     * dialog throws.
     */
    lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), style)
        dialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        dialog.setCancelable(false)
        // The sheet container is looked up only when the dialog is shown. If it is not found, no
        // sizing or behavior changes are applied.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.selvatix.hotel.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                setupFullHeight(it)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                // The peek height equals the whole physical display height, so even the collapsed
                // height covers the screen.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
