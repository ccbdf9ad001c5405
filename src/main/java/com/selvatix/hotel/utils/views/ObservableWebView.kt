package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that you can observe when user scroll changed
 */
class ObservableWebView : WebView {

    /**
     * These mirror WebView's constructors, so the view can be created in code or inflated from
     * XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var onScrollChangedCallback: OnScrollChangeListener? = null

    override fun onScrollChanged(
        currentHorizontalScroll: Int,
        currentVerticalScroll: Int,
        oldHorizontalScroll: Int,
        oldcurrentVerticalScroll: Int
    ) {
        super.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldcurrentVerticalScroll
        )
        // The listener is called after WebView's own handling, with the same four values. If it is
        // null, scroll changes are not reported.
        onScrollChangedCallback?.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldcurrentVerticalScroll
        )
    }

    /**
     * Listener for scroll changing
     */
    interface OnScrollChangeListener {
        /**
         * Called when the webview scroll has changed
         *
         * @param currentHorizontalScroll Current horizontal scroll origin.
         * @param currentVerticalScroll   Current vertical scroll origin.
         * @param oldHorizontalScroll     Previous horizontal scroll origin.
         * @param oldcurrentVerticalScroll    Previous vertical scroll origin.
         */
        fun onScrollChanged(
            currentHorizontalScroll: Int,
            currentVerticalScroll: Int,
            oldHorizontalScroll: Int,
            oldcurrentVerticalScroll: Int
        )
    }
}
