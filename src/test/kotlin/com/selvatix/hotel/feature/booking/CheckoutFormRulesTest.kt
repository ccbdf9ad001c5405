/*
 * Drives the checkout form's value-change, selection, focus, navigation and click handlers
 * directly on plain Compose state holders, with no screen composed, and checks what each handler
 * leaves in that state. Each test builds its own state, calls the handler object as a function and
 * asserts on the state afterwards, so no test depends on another or on the order they run in.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.navigation.navOptions
import com.selvatix.hotel.feature.booking.bookinginfo.onClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checkout and booking detail input rules: guest age, names, gender, points field, navigation. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormRulesTest {
    /**
     * Builds a FocusState whose isFocused and hasFocus both report [focused] and that is never
     * captured, which is all the points field's focus handler is given here.
     */
    private fun focus(focused: Boolean) = object : FocusState {
        override val isFocused = focused
        override val hasFocus = focused
        override val isCaptured = false
    }

    @Test
    fun guestAgeKeepsTheNumberWithoutSeparatorsOrSign() {
        val age = mutableStateOf("")
        val change = AgeValueChange(age)
        // The three inputs show that only digits survive: "2.5" loses its dot and gives "25",
        // "-30" loses its sign, and " 1,8 " loses its spaces and comma and gives "18".
        change("2.5")
        assertEquals("25", age.value)
        change("-30")
        assertEquals("30", age.value)
        change(" 1,8 ")
        assertEquals("18", age.value)
    }

    @Test
    fun guestNamesAreKeptAsTypedUntilConfirmed() {
        val first = mutableStateOf("")
        val last = mutableStateOf("")
        // Spaces on both sides are still there afterwards, so these handlers do not trim.
        FirstNameValueChange(first)("  Anh ")
        LastNameValueChange(last)("Nguyen  ")
        assertEquals("  Anh ", first.value)
        assertEquals("Nguyen  ", last.value)
    }

    @Test
    fun genderIsOneOfTwoCodes() {
        val gender = mutableIntStateOf(0)
        // The state starts at 0, which neither handler writes; male then stores 1 and female 2.
        SelectGenderMale(gender)()
        assertEquals(1, gender.intValue)
        SelectGenderFemale(gender)()
        assertEquals(2, gender.intValue)
    }

    @Test
    fun pointsFieldFocusFollowsTheFieldAndDoneClearsIt() {
        val focused = mutableStateOf(false)
        PointBottomSheetFocusStateChange(focused)(focus(true))
        assertTrue(focused.value)
        // The scope's default action does nothing, so the only change measured is the Done
        // handler's own effect on [focused].
        PointBottomSheetKeyboardDone(focused)(object : androidx.compose.foundation.text.KeyboardActionScope {
            override fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) {}
        })
        assertFalse(focused.value)
    }

    @Test
    fun leavingCheckoutTakesItOffTheBackStack() {
        // navOptions applies ReservationNavigateOptions to a builder; popping up to "Reservation"
        // inclusively removes the checkout destination itself when navigating on.
        val options = navOptions(ReservationNavigateOptions)
        assertEquals("Reservation", options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }

    @Test
    fun bookingInfoBarOpensAndClosesOnEachClick() {
        val expanded = mutableStateOf(false)
        // The handler toggles the flag, so a second click brings it back to false.
        val click = onClick(expanded)
        click()
        assertTrue(expanded.value)
        click()
        assertFalse(expanded.value)
    }
}
