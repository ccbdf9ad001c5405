/*
 * Checks the hotel list filter's price rules by calling its done, text, seek-bar and reset actions
 * directly on Compose state holders, with no screen. Each action gets the states it reads and
 * writes, is invoked once, and the test reads the same states back. Prices move in 20,000 steps
 * between 20,000 and 10,000,000.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hotel list filter's price rules: typed bounds, the seek bar's steps and the reset. */
@RunWith(RobolectricTestRunner::class)
class PriceFilterRulesTest {
    /**
     * A FocusManager that ignores clearing and reports that focus never moves, so the done actions
     * can run outside any screen.
     */
    private val focus = object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    }
    /**
     * Keyboard scope whose default action does nothing; each done action is invoked with it.
     */
    private val keyboard = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {}
    }

    @Test
    fun typedMinimumAtTheMaximumDropsOneStepAndAboveItSwaps() {
        val max = mutableIntStateOf(300_000)
        val min = mutableIntStateOf(20_000)
        // Typing 300000 as the minimum, equal to the 300,000 maximum, leaves the minimum one
        // 20,000 step below it, at 280,000.
        OnMinDoneAction(focus, mutableStateOf("300000"), max, min, mutableStateOf(true))(keyboard)
        assertEquals(280_000, min.intValue)

        // Typing 500000, above the 300,000 maximum, swaps the bounds: the old maximum becomes the
        // minimum and the typed value becomes the maximum.
        OnMinDoneAction(focus, mutableStateOf("500000"), max, min, mutableStateOf(true))(keyboard)
        assertEquals(300_000, min.intValue)
        assertEquals(500_000, max.intValue)
    }

    @Test
    fun emptyMaximumMeansNoUpperLimit() {
        val text = mutableStateOf("")
        val max = mutableIntStateOf(500_000)
        // An empty maximum is read as no upper limit: the bound goes to 10,000,000 and the field
        // shows that value with a trailing plus.
        OnMaxPriceKeyboardDone(focus, text, mutableIntStateOf(20_000), max, mutableStateOf(true))(keyboard)
        assertEquals(10_000_000, max.intValue)
        assertEquals("10000000+", text.value)
    }

    @Test
    fun typedMaximumDropsDotsAndRefusesLettersOrNineCharacters() {
        val text = mutableStateOf("")
        val filter = MaxPriceTextFilter(text)
        filter("150.000")
        assertEquals("150000", text.value)
        // Dots count towards the length, so a nine-character entry is refused like letters are.
        filter("abc")
        filter("1.500.000")
        assertEquals("150000", text.value)
    }

    @Test
    fun seekBarStepsAreTwentyThousandEach() {
        var range = 0 to 0
        // Positions 2.7 and 5.0 give 40,000 and 100,000: each whole position is worth 20,000, and
        // the fraction of 2.7 is dropped.
        RangeChangeListener { left, right -> range = left to right }
            .onRangeChanged(RangeSeekBar(RuntimeEnvironment.getApplication()), 2.7f, 5.0f, true)
        assertEquals(40_000 to 100_000, range)
    }

    @Test
    fun resetRestoresTheFullPriceSpanAndClearsEveryChoice() {
        val min = mutableIntStateOf(100_000)
        val max = mutableIntStateOf(200_000)
        val review = mutableStateOf<ReviewFilter?>(ReviewFilter.FourPoint)
        val facilities = mutableStateOf(setOf(1, 2))
        ResetFiltersAction(review, mutableStateOf(null), mutableStateOf(null), facilities, min, max)()
        assertEquals(20_000 to 10_000_000, min.intValue to max.intValue)
        assertNull(review.value)
        assertEquals(emptySet<Int>(), facilities.value)
    }
}
