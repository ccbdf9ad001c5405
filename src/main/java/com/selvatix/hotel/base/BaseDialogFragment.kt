/*
 * Base for dialog fragments built from a subclass's binding factory. It registers a back-press
 * callback on the activity at attach and builds a custom Dialog whose back key reaches the same
 * onBackPressed, which dismisses the dialog and then forwards the press to the activity. After the
 * view is created, it calls lightStatusBarWidgets and runs the subclass's onLiveDataObserve in a
 * coroutine scope each time the view lifecycle reaches STARTED.
 */
package com.selvatix.hotel.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.utils.extensions.color
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.lightStatusBarWidgets
import com.selvatix.hotel.utils.extensions.statusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ReplaceWith

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    abstract fun inflating(): (LayoutInflater) -> VB

    private var _binding: VB? = null

    /**
     * Copied into isCancelable only in onCreate, so later changes do not reach the dialog.
     */
    protected abstract var dismissWhenTouchOutSize: Boolean

    /**
     * Created on first use; the same instance is added in onAttach and removed in onBackPressed
     * and onDestroy.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        getBackPressCallBack()
    }

    abstract val onLiveDataObserve: (CoroutineScope) -> Unit

    protected val binding: VB
        get() = _binding ?: this.viewBinding(inflating())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = dismissWhenTouchOutSize
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog window takes key events itself, so its back press is redirected to the
        // fragment's handler.
        val mDialog = object : Dialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java", ReplaceWith("this@BaseDialogFragment.onBackPressed()"))
            override fun onBackPressed() {
                this@BaseDialogFragment.onBackPressed()
            }
        }
        mDialog.window?.apply {
            onWindowConfig(this)
        }

        mDialog.setOnDismissListener { println("onDismiss") }

        return mDialog
    }

    fun onBackPressed() {
        // Removing the callback first keeps the forwarded press from reaching this same handler
        // and looping.
        backPressedCallback.remove()
        dismissAllowingStateLoss()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = this.viewBinding(inflating())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.lightStatusBarWidgets()
        onViewCreated()
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it stops, so
            // observers restart on return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                onLiveDataObserve.invoke(this)
            }
        }
    }

    fun onViewCreated() {

    }

    fun setWindowSize(width: Int, height: Int) {
        dialog?.window?.setLayout(width, height)
    }

    override fun onDismiss(dialog: DialogInterface) {
        this.hideKeyboard()
        super.onDismiss(dialog)
    }

    private fun getBackPressCallBack(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseDialogFragment.onBackPressed()
            }
        }

    /**
     * Subclasses may override this; by default, when the window has a context, the background and
     * status bar become transparent.
     */
    protected open fun onWindowConfig(window: Window) {
        window.context?.let {
            window.run {
                decorView.setBackgroundColor(it.color(android.R.color.transparent))
                this.lightStatusBarWidgets()
                this.statusBarColor(it.color(android.R.color.transparent))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
        _binding = null
    }
}
