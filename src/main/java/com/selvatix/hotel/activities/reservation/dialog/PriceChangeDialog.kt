/*
 * Shows a modal notice at 90% of screen width that the user closes with its positive button, and
 * runs the opener's onDismiss callback on closing. If the fragment manager recreates the dialog,
 * it dismisses itself at once.
 */
package com.selvatix.hotel.activities.reservation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.base.BaseDialogFragment
import com.selvatix.hotel.databinding.PriceChangeDialogBinding
import com.selvatix.hotel.utils.extensions.getWidthScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class PriceChangeDialog(private val onDismiss: () -> Unit = {}) : BaseDialogFragment<PriceChangeDialogBinding>() {
    override fun inflating(): (LayoutInflater) -> PriceChangeDialogBinding = PriceChangeDialogBinding::inflate

    // Nothing to observe here, so the observer hook is empty.
    override val onLiveDataObserve: (CoroutineScope) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a 1080 px wide screen the dialog is 1080 * 0.9 = 972 px wide; height wraps the
        // content.
        setWindowSize(
            (activity.getWidthScreen() * 0.9).roundToInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Back presses don't cancel it through the framework, so the button or code has to dismiss
        // it.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), the dialog has lost the
        // opener's onDismiss, so it closes.
        if (savedInstanceState != null) dismiss()
        binding.run {
            btPositive.setOnClickButton {
                onDismiss.invoke()
                // Allowing state loss lets the close go through even after the activity has saved
                // its state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close, including the recreation-time dismiss, where the callback is the
        // empty default.
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    override var dismissWhenTouchOutSize = true
}
