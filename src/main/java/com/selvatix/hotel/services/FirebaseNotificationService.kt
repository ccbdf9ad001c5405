/*
 * Turns incoming push messages into system notifications that open the splash screen. Each
 * message's JSON "message" field is parsed into a NotificationMessageForm, and receipt is reported
 * to the backend when the message has a topic. Stored user settings then decide whether to show
 * it, and a notification is built with a title, text, channel and content intent. When an icon URL
 * is present, posting waits for a Glide bitmap load, whose listener posts with or without the
 * image. The shared counter supplies notification ids; it is reset when the token changes and
 * wraps at MAX_COUNT.
 */
package com.selvatix.hotel.services

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.enum_.TargetAction
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.utils.SharedPreferencesManager
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {
    @Inject
    lateinit var apiService: APIService

    companion object {
        /**
         * Notification ids cycle through 0..999, so the 1001st post reuses id 0 and replaces that
         * notification if it is still shown.
         */
        const val MAX_COUNT = 1000
        /**
         * Placeholder in titles that getNotificationTitle replaces with the user's nickname.
         */
        const val NICK_NAME_KEY = "#nickname"
    }

    /**
     * Next notification id: sendNoti reads it, then increments it.
     */
    private var count = 0

    /**
     * Returns false unless notiAll is true, so missing settings block everything. Null sub-flags
     * count as allowed because they are compared to true or false explicitly. Example: at 22:30
     * with notiBefore2 true, every type is blocked; at 10:00 with notiBooking false, types 4 and
     * 15 are blocked but type 9 passes unless notiFlashSale is false.
     */
    private fun isAllowNoti(notiType: Int): Boolean {
        val userSettingInfo = SharedPreferencesManager(this).userSettingInfo
        if (userSettingInfo?.notiAll == true) {
            val hours: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (userSettingInfo.notiBefore2 == true && hours >= 21) {
                return false
            }
            if (userSettingInfo.notiFlashSale == false && notiType == 9) {
                return false
            }
            return !(userSettingInfo.notiBooking == false && (notiType == 4 || notiType == 15))
        }
        return false
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            val isContains = remoteMessage.data.containsKey("source")
            // Messages carrying this source value are dropped before any parsing or reporting.
            if (isContains && remoteMessage.data["source"].equals("Insider")) return

            // A missing "message" field gives null and nothing happens. Malformed JSON throws and
            // is only logged below.
            val notiMessage = Gson().fromJson(
                remoteMessage.data["message"], NotificationMessageForm::class.java
            )
            notiMessage?.let {
                // Receipt is reported only when topicId is set, and it is reported even if the
                // settings later suppress the notification.
                notiMessage.topicId?.let {
                    generateUserNotification(notiMessage.notificationId)
                }
                val type = notiMessage.type ?: 0
                if (isAllowNoti(type)) {
                    initNotification(notiMessage)
                }
                // This consumer runs for every parsed message, shown or filtered.
                App.notifyComeConsumer?.accept(true)
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Launches in GlobalScope, so the request is not tied to this service's lifetime. Nothing is
     * sent when offline, and failures are only logged; a null id is sent as an empty string.
     */
    private fun generateUserNotification(notificationId: String?) {
        GlobalScope.launch {
            val payload = hashMapOf<String, Any>()
            payload["userNotificationId"] = notificationId ?: ""
            if (App.instance.checkNetwork()) {
                try {
                    apiService.generateUserNotification(payload)
                } catch (e: Exception) {
                    FirebaseUtils.logCrashlytics(e)
                }
            }
        }
    }

    /**
     * Restarts notification ids from 0 after a token change.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        count = 0
    }

    private fun initNotification(
        notiMessage: NotificationMessageForm
    ) {
        try {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val key = "message"
            val bundle = Bundle()
            bundle.putString("TITLE_NOTICE", notiMessage.title ?: "")
            // Missing numeric fields become -1 and missing strings become empty, so the splash
            // screen receives every key.
            bundle.putInt("TARGET_ACTION", notiMessage.type ?: -1)
            bundle.putLong("HOTEL_SN", notiMessage.hotelSn ?: -1)
            bundle.putLong("TARGET_SN", notiMessage.sn ?: -1)
            bundle.putString("NOTI_ID", notiMessage.notificationId ?: "")
            intent.putExtra(key, bundle)
            val action = TargetAction.getAction(notiMessage.type ?: 0)

            val stackBuilder =
                TaskStackBuilder.create(this)
            stackBuilder.addNextIntentWithParentStack(intent)
            val resultPendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // A random request code gives each notification its own PendingIntent, so a
                    // later one cannot overwrite an earlier one's extras. From Android S a
                    // mutability flag is required.
                    stackBuilder.getPendingIntent(Random.nextInt(), PendingIntent.FLAG_IMMUTABLE)
                } else {
                    stackBuilder.getPendingIntent(Random.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT)
                }

            // Types without a TargetAction fall back to a shared default channel.
            val channelId = action?.channelId ?: "default_channel_id"
            val channelName = action?.channelName ?: "Default"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.go2joy_notification)
                    .setColor(ContextCompat.getColor(this, R.color.color_primary))
                    .setContentTitle(getNotificationTitle(this, application, notiMessage))
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setContentText(Utils.formatNotiMessage(this, application, notiMessage))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent)

            // Stays null when there is no icon URL, which makes the fallback below post
            // immediately. Otherwise exactly one listener callback posts the notification after at
            // most a 3000 ms load. Returning true stops Glide from passing the result on to the
            // target.
            var future: FutureTarget<Bitmap>? = null
            notiMessage.iconUrl?.run {
                future =
                    Glide.with(this@FirebaseNotificationService).asBitmap().load(this)
                        .timeout(3000)
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                sendNoti(channelId, channelName, notificationBuilder)
                                return true
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                resource?.let { notificationBuilder.setLargeIcon(it) }
                                sendNoti(channelId, channelName, notificationBuilder)
                                return true
                            }
                        })
                        .submit()
            }
            if (future == null) {
                sendNoti(channelId, channelName, notificationBuilder)
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    private fun sendNoti(
        channelId: String,
        channelName: String,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(channel)
        }
        // Post-increment: id 999 is used, count becomes 1000, and it then wraps to 0.
        notificationManager.notify(count++, notificationBuilder.build())
        if (count >= MAX_COUNT) count = 0
    }

    /**
     * When isUsingKey is set, the title is a string resource name resolved through
     * Utils.getStringById. An empty title or a failed lookup uses noti_title. Any later error logs
     * the raw title and also returns noti_title.
     */
    private fun getNotificationTitle(
        context: Context,
        application: Application,
        notificationMessageForm: NotificationMessageForm
    ): String {
        var text = ""
        try {
            if (notificationMessageForm.isUsingKey) {
                text = if (notificationMessageForm.title.isNullOrEmpty()) {
                    getString(R.string.noti_title)
                } else {
                    try {
                        Utils.getStringById(application, "${notificationMessageForm.title}")
                    } catch (e: Exception) {
                        getString(R.string.noti_title)
                    }
                }
            } else {
                text = notificationMessageForm.title ?: getString(R.string.noti_title)
            }
            if (text.contains(NICK_NAME_KEY)) {
                var nickname = Utils.getNicknameLanguage(context, application)
                text = String.format(text.replace(NICK_NAME_KEY, nickname))
            }
        } catch (e: Exception) {
            val message = "${notificationMessageForm.title}\n$e"
            FirebaseUtils.logCrashlytics(Exception(message))
            text = getString(R.string.noti_title)
        }

        return text
    }
}
