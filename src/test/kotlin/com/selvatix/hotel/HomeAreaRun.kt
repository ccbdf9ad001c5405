package com.selvatix.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** What the home-area job tests read off a screen. */
object HomeAreaRun {
    /** Every text the activity's window shows: its TextViews' and its Compose nodes', in screen order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun compose(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach(::compose)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            when {
                v is ViewRootForTest -> compose(v.semanticsOwner.unmergedRootSemanticsNode)
                v is TextView -> out += v.text.toString()
            }
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return out
    }
}
