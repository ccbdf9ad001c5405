/*
 * Robolectric tests for two Compose helpers. The first test shows BasePopupMessing in a plain
 * activity, finds the dialog it opens, walks that window's semantics tree for its texts, and
 * clicks the primary button through its semantics action. The second test checks where
 * customString applies its bold style. findClickable and composeRoot are the tree searches the
 * first test uses.
 */
package com.selvatix.core.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogTest {

    @Test
    fun popupShowsItsTextsAndButtonsAndThePrimaryButtonAnswers() {
        var primaryClicks = 0
        // setup() creates, starts and resumes the activity, so setContent composes straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BasePopupMessing(
                showDialog = true,
                title = "Cancel this booking?",
                content = AnnotatedString("The room stays held until noon."),
                titlePrimaryButton = "Yes, cancel",
                titleSecondButton = "Keep it",
                onDismissRequest = {},
                primaryButton = { primaryClicks++ },
                secondButton = {}
            )
        }
        // Runs the queued main-looper work so that the composition and the dialog window exist
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog has its own window, so the search starts from that window's decor view rather
        // than the activity's.
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView).semanticsOwner.rootSemanticsNode
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        // The walk goes parent first and children in order, so this list also checks the layout
        // order: title, content, primary button, second button.
        assertEquals(listOf("Cancel this booking?", "The room stays held until noon.", "Yes, cancel", "Keep it"), texts)

        val primary = findClickable(root, "Yes, cancel")!!
        // Calls the click action directly instead of sending a touch; the idle that follows lets
        // the callback run before the count is checked.
        primary.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, primaryClicks)
    }

    @Test
    fun customStringBoldsOnlyThePartItNames() {
        val normal = SpanStyle(color = Color.Gray)
        val bold = SpanStyle(fontWeight = FontWeight.Bold)
        val text = customString("Call 1900 6388 now", "1900 6388", normal, bold)
        assertEquals("Call 1900 6388 now", text.text)
        val boldRanges = text.spanStyles.filter { it.item == bold }.map { it.start until it.end }
        // "Call " is 5 characters and "1900 6388" is 9, so the bold span covers 5 until 14.
        assertEquals(listOf(5 until 14), boldRanges)

        val missing = "Call us".customString("hotline", normal, bold)
        // When the named part does not occur in the text, the result must carry no span with the
        // bold style.
        assertTrue(missing.spanStyles.all { it.item == normal })
    }

    private fun findClickable(node: SemanticsNode, label: String): SemanticsNode? {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        // A node matches only if it has the exact label and also a click action, so the button's
        // own text node does not stop the search too early.
        if (text == label && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { findClickable(it, label) }
    }

    private fun composeRoot(v: View): ViewRootForTest {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) {
            // runCatching also catches the AssertionError from a child subtree that has no root,
            // so the search moves on to the next child; a root that is found leaves the function
            // through the non-local return.
            runCatching { return composeRoot(v.getChildAt(i)) }
        }
        throw AssertionError("no compose root under $v")
    }
}
