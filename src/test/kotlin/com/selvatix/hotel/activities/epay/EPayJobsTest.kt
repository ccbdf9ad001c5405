/*
 * Checks how the card payment page reports the gateway's result back to its caller. payByCard
 * opens EPayActivity with the form, timing and title extras that checkout passes. It then hands
 * the page's WebViewClient a navigation to the payment-detail page carrying a resultCd. In both
 * cases the activity must finish. The result is RESULT_OK for 00_000 and RESULT_FAILED for the
 * other code tested.
 */
package com.selvatix.hotel.activities.epay

import android.content.Intent
import android.webkit.WebView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.models.form.EPayInfoForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class EPayJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The card gateway page, as checkout opens it for a card payment, that ends on its payment-detail page with [resultCd]. */
    private fun payByCard(resultCd: String): EPayActivity {
        RuntimeEnvironment.getApplication()
        val a = AppRun.start<EPayActivity>(Intent(RuntimeEnvironment.getApplication(), EPayActivity::class.java)
            .putExtra("E_PAY", EPayInfoForm("https://gateway.test", "<form></form>"))
            .putExtra("TIME_BOOKING", 900_000L).putExtra("E_PAY_TITLE", "Payment via Credit card"))
        // Settling first lets the activity finish its setup, so the client read from the WebView
        // shadow is the one the activity installed.
        AppRun.settle(500)
        val web = a.findViewById<WebView>(R.id.wvEPay)!!
        // Calling shouldOverrideUrlLoading directly takes the place of the gateway redirecting the
        // page. No page is loaded, so only the resultCd in the URL decides the outcome.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://gateway.test/payment-detail?resultCd=$resultCd")
        return a
    }

    /** A card payment the gateway accepts (00_000) returns its OK code (1) to checkout. */
    @Test
    fun anAcceptedCardPaymentReturnsOk() {
        val a = payByCard("00_000")
        assertTrue(a.isFinishing)
        assertEquals(EPayActivity.RESULT_OK, shadowOf(a).resultCode)
    }

    /** Any other gateway result is a failed payment (its code -1). */
    @Test
    fun aRefusedCardPaymentIsNotOk() {
        // The test only needs this code to differ from 00_000.
        val a = payByCard("01_004")
        assertTrue(a.isFinishing)
        assertEquals(EPayActivity.RESULT_FAILED, shadowOf(a).resultCode)
    }
}
