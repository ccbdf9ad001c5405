package com.selvatix.hotel.activities.qa

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selvatix.apiserver.objs
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.conservations.ConversationsActivity
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 68: customer Q&A: ask, see the thread in the list, open it and reply. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class QAActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    private fun View.layoutAsScreen() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun anAskedQuestionIsListedAndItsConversationTakesAReply() {
        standIn.signIn(1)
        val list = Robolectric.buildActivity(QAActivity::class.java).setup().get()
        waitUntil { list.binding.lnNoData.visibility == View.VISIBLE }

        list.binding.cvQuestion.performClick()
        val ask = shadowOf(list).nextStartedActivityForResult
        val question = Robolectric.buildActivity(QuestionActivity::class.java, ask.intent).setup().get()
        question.binding.edtTitleQuestion.setText("Late check-out")
        question.binding.edtCommentQuestion.setText("Can I leave at 2 pm?")
        question.binding.cvSend.performClick()
        waitUntil { question.isFinishing }
        shadowOf(list).receiveResult(ask.intent, shadowOf(question).resultCode, shadowOf(question).resultIntent)

        waitUntil { list.binding.rcvQA.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, list.binding.lnNoData.visibility)
        list.binding.rcvQA.layoutAsScreen()
        list.binding.rcvQA.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(list).nextStartedActivityForResult
        assertEquals(ConversationsActivity::class.java.name, open.intent.component!!.className)

        val conversation = Robolectric.buildActivity(ConversationsActivity::class.java, open.intent).setup().get()
        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 1 }
        assertEquals("Late check-out", conversation.binding.tvTitle.text.toString())
        conversation.binding.edtInputConversation.setText("Thanks!")
        conversation.binding.cvSend.performClick()

        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 2 }
        val thread = standIn.server.store.list("qa").single()
        assertEquals(listOf("Can I leave at 2 pm?", "Thanks!"), thread.objs("counselingDetails").map { it.str("content") })
        assertEquals(Activity.RESULT_OK, shadowOf(conversation).resultCode)
    }

    @Test
    fun aBlankReplyIsNotSent() {
        standIn.signIn(1)
        standIn.server.store.add("qa", com.selvatix.apiserver.obj("sn" to 1, "userSn" to 1, "title" to "Parking",
            "counselingDetails" to listOf(com.selvatix.apiserver.obj("sn" to 1, "counselingSn" to 1, "content" to "Is there parking?", "replyStaffSn" to 0))))
        val conversation = Robolectric.buildActivity(ConversationsActivity::class.java,
            Intent().putExtra("QA_SN", 1L)).setup().get()
        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 1 }

        conversation.binding.edtInputConversation.setText("   ")
        conversation.binding.cvSend.performClick()
        Thread.sleep(300)
        waitUntil { true }

        assertEquals(1, standIn.server.store.list("qa").single().objs("counselingDetails").size)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(conversation).resultCode)
    }
}
