package com.selvatix.hotel.activities.notificationdetail

import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 72: an app notice opened from a notification shows its title and text. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class NotificationDetailActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun aNoticeOpenedFromItsNotificationShowsItsTitleAndContent() {
        standIn.signIn(1)
        val intent = NotificationMessageForm.getIntentNoti(RuntimeEnvironment.getApplication(),
            NotificationMessageForm.NOTI_APP_NOTICE, 1L, 0L, "Service update")!!
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()

        waitUntil { activity.binding.tvMessage.text.toString() == "Service update" }
        val page = shadowOf(activity.binding.wvContent).lastLoadDataWithBaseURL.data
        assertEquals(true, page.contains("Payments by e-wallet are available again."))
    }
}
