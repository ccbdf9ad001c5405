/*
 * Base for screens built from a subclass's binding factory. onCreateView stores the binding, makes
 * the root catch the device back key and keeps the host activity as mActivity. onViewCreated logs
 * a tracking event with the class name, then runs addControls, addEvents and onReady in that
 * order.
 */
package com.selvatix.hotel.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.tracking.TrackUtils

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    abstract fun inflating(): (LayoutInflater) -> ViewBinding

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: this.viewBinding(inflating())

    var mActivity: BaseActivity<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = this.viewBinding(inflating())
        initViewParent(binding.root)
        // The cast throws if the host is not a BaseActivity, so every host activity must extend
        // it.
        mActivity = activity as BaseActivity<*>
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let { TrackUtils.trackEvents(it, javaClass.simpleName, true) }
        mutableStatusApi()
        addControls(savedInstanceState)
        addEvents(savedInstanceState)
        onReady()
    }

    /**
     * True only while the fragment is added, attached to an activity, not being removed and still
     * holds a view; check it before touching the UI.
     */
    protected open fun isSafe(): Boolean {
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }

    open fun onBackPressedFragment() {
        mActivity?.onBackPressed()
    }

    abstract fun addControls(savedInstanceState: Bundle?)

    abstract fun addEvents(savedInstanceState: Bundle?)

    open fun onReady() {}

    private fun initViewParent(rootView: View) {
        //Hide keyboard
        mActivity.hideKeyboard()
        //Handle back device
        handleBackDevice(rootView)
    }

    private fun handleBackDevice(rootView: View) {
        // The root must be focusable and focused to get key events; the listener consumes back on
        // key-up and calls onBackPressedFragment, letting other keys pass.
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        rootView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                this.onBackPressedFragment()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun mutableStatusApi() {
    }

    open fun callAPI(apiKey: String, param: Any? = null, complete: (() -> Unit)? = null) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
