package com.selvatix.hotel

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Reads a window's views as a user of a phone sees them: where each one stands on the screen, and whether a
 * control that is shown can be seen and touched. Touches go to the window as a finger's would.
 */
object ScreenCheck {
    private fun View.name(): String = if (id == View.NO_ID) javaClass.simpleName else
        runCatching { resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    /** Where [view] stands in its window. */
    private fun bounds(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
        view is RecyclerView || view is ViewPager || view is ViewPager2

    private fun scroller(view: View?): View? {
        var p = view?.parent
        while (p is View) { if (scrolls(p)) return p; p = p.parent }
        return null
    }

    private fun shows(view: View): Boolean = when {
        view is TextView -> !view.text.isNullOrBlank() || view.background != null || view.compoundDrawables.any { it != null }
        view is ImageView -> view.drawable != null || view.background != null
        view is ViewGroup -> view.background != null || (0 until view.childCount).any { i ->
            view.getChildAt(i).let { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 && shows(it) } }
        else -> view.background != null || view.javaClass != View::class.java
    }

    /** What is wrong with [view] as the user sees it, or null: 0 px, off the screen, covered, or with nothing to see. */
    private fun fault(view: View): String? {
        val root = view.rootView
        val box = bounds(view)
        val screen = Rect(0, 0, root.width, root.height)
        // a view over scrolling content (a floating button) leaves it to be scrolled out from under it
        val cover by lazy {
            receiver(view)?.takeIf { it != view && !it.isInside(view) && (scroller(view) == null || scroller(it) == scroller(view)) }
        }
        return when {
            !view.isShown -> "not shown"
            (view.width == 0 || view.height == 0) && (view.isClickable || (view as? TextView)?.text.isNullOrBlank() == false) ->
                "0 px (${view.width}x${view.height})"
            !box.isEmpty && !Rect.intersects(box, screen) && scroller(view) == null -> "off the screen at $box"
            view.isClickable && view.getGlobalVisibleRect(Rect()) && cover != null -> "covered by ${cover?.name()}"
            view.isClickable && !shows(view) -> "nothing to see"
            view is TextView && !view.text.isNullOrBlank() && view.currentTextColor == backgroundColor(view) -> "text in its background's colour"
            else -> null
        }
    }

    private fun backgroundColor(view: View): Int? {
        var v: View? = view
        while (v != null) {
            (v.background as? android.graphics.drawable.ColorDrawable)?.let { return it.color }
            if (v is androidx.cardview.widget.CardView) return v.cardBackgroundColor.defaultColor
            v = v.parent as? View
        }
        return null
    }

    /** The view that takes a touch at the middle of [view]'s visible part: the deepest clickable one under the finger. */
    private fun receiver(view: View): View? {
        val box = Rect().also { view.getGlobalVisibleRect(it) }
        return at(view.rootView, box.exactCenterX(), box.exactCenterY())
    }

    private fun View?.isInside(group: View): Boolean {
        var p = this?.parent
        while (p is View) { if (p === group) return true; p = p.parent }
        return false
    }

    private fun at(group: View, x: Float, y: Float): View? {
        if (group is ViewGroup) {
            for (i in group.childCount - 1 downTo 0) {
                val child = group.getChildAt(i)
                if (child.visibility != View.VISIBLE) continue
                val b = bounds(child)
                if (x >= b.left && x < b.right && y >= b.top && y < b.bottom) {
                    at(child, x, y)?.let { return it }
                    if (child.isClickable) return child
                }
            }
        }
        return if (group.isClickable) group else null
    }

    /** Touches [view] with a finger at the middle of its visible part, after checking that the touch reaches it. */
    fun touch(view: View) {
        fault(view)?.let { throw AssertionError("${view.name()} on ${view.context.javaClass.simpleName}: $it") }
        val box = Rect()
        if (!view.getGlobalVisibleRect(box)) throw AssertionError("${view.name()} on ${view.context.javaClass.simpleName}: out of sight")
        tap(view.rootView, box.exactCenterX(), box.exactCenterY())
    }

    /** A finger's down and up at ([x], [y]) of the window [root]. */
    fun tap(root: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        AppRun.settle(100)
        MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        AppRun.settle(200)
    }

    /** What is wrong on the screen of the window [root]: each faulty view that stands within its width (a pager's other pages aside). */
    fun faults(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            val box = bounds(v)
            if ((v.id != View.NO_ID || v is TextView) && box.left < root.width && box.left >= 0) fault(v)?.let { found += "${v.name()} at $box: $it" }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
