package com.selvatix.hotel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the app on the Robolectric host the way the device would: runs the main looper (its
 * delays included) while the app's own threads talk to the backend stand-in, and starts each
 * activity the app asks for with the intent it sent.
 */
object AppRun {
    /** Lets [ms] of app time pass: main-looper tasks and delays run, other threads get real time. */
    fun settle(ms: Long = 300) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            left -= 50
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Creates, starts and resumes the activity [intent] names. */
    fun <T : Activity> start(intent: Intent): T = launch<T>(intent).get()

    /** Creates, starts and resumes the activity [intent] names; the test can drive its lifecycle further. */
    fun <T : Activity> launch(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        println("Starting ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().also { open += it }
    }

    private val open = mutableListOf<ActivityController<out Activity>>()

    /** Recreates [activity] as a rotation does (its fragments saved, then restored by the fragment manager); returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = (open.first { it.get() === activity } as ActivityController<T>).recreate().get()

    /**
     * Closes, as a device would, every activity this test started here, and runs the work that leaves on the
     * main looper (SdkHost calls it when a test ends). A screen left open keeps Compose work waiting on the main
     * looper the host clears, which stalls Compose's process-wide dispatcher (paging lists stay empty) in the
     * tests that follow.
     */
    fun closeAll() {
        open.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        open.clear()
        settle(200)
    }

    /** The next activity intent the app started (explicit ones only), or null. */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: return null
            if (next.component != null) return next
            println("  (outside the app: ${next.action} ${next.data})")
        }
    }

    /** One activity of the back stack and the intent that started it. */
    class Screen(val controller: ActivityController<Activity>, val intent: Intent) {
        val activity: Activity get() = controller.get()
        var acted = false
        var quietMs = 0L
    }

    /**
     * Starts [first] and follows the app as the device would: each activity it starts goes on top
     * of the back stack, a finished one is taken off and its result handed to the one below. A
     * screen that waits for the user gets the tap [userActs] makes for it (once, after it has been
     * quiet for a while). Stops when nothing happens for [quietMs] of app time or after [maxMs];
     * [reached] sees each activity as it is left or settled on. Returns the one settled on.
     */
    fun follow(
        first: Intent, quietMs: Long = 8000, maxMs: Long = 90000,
        userActs: (Activity) -> Boolean = { false }, reached: (Activity) -> Unit = {}
    ): Activity {
        val stack = ArrayDeque<Screen>()
        stack.addLast(Screen(launch(first), first))
        var total = 0L
        while (total < maxMs) {
            settle(200)
            total += 200
            val top = stack.last()
            top.quietMs += 200
            val next = nextStarted()
            if (next != null) {
                reached(top.activity)
                top.controller.pause().stop()
                stack.addLast(Screen(launch(next), next))
                continue
            }
            if (top.activity.isFinishing && stack.size > 1) {
                stack.removeLast()
                val result = shadowOf(top.activity)
                reached(top.activity)
                top.controller.pause().stop().destroy()
                val below = stack.last()
                below.quietMs = 0
                try {
                    shadowOf(below.activity).receiveResult(top.intent, result.resultCode, result.resultIntent)
                } catch (e: RuntimeException) {
                    // it was not started for a result
                }
                if (!below.activity.isFinishing) below.controller.start().resume()
                continue
            }
            // activities under the top that finished themselves leave the stack
            stack.filter { it !== top && it.activity.isFinishing }.forEach { it.controller.destroy(); stack.remove(it) }
            if (!top.acted && top.quietMs >= 1500 && userActs(top.activity)) {
                top.acted = true
                top.quietMs = 0
                continue
            }
            if (top.quietMs >= quietMs) break
        }
        reached(stack.last().activity)
        return stack.last().activity
    }

    /** The activity's window as drawn (a test with native graphics draws it as the device does). */
    fun drawn(activity: Activity): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the activity's window as target/screens/[name].png. */
    fun shot(activity: Activity, name: String): File {
        val bitmap = drawn(activity)
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps the Compose element that shows [text] (its merged semantics node with a click action). */
    fun clickText(activity: Activity, text: String) {
        val node = semanticsNodes(activity.window.decorView).firstOrNull { n ->
            n.shows(text) && n.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("nothing shows \"$text\" with a click action")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
