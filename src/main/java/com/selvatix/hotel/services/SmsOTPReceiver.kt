package com.selvatix.hotel.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class SmsOTPReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Kept in the companion, so every receiver instance shares one listener. setListener on
         * any instance replaces it, and it stays referenced until replaced.
         */
        private var listener : SmsOTPReceiverListener? = null
    }

    fun setListener(listener : SmsOTPReceiverListener) {
        SmsOTPReceiver.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        val smsMessages: Array<SmsMessage>? = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        smsMessages?.let {
            for (message in it) {
                val body = message.messageBody
                // The match ignores case.
                if (body.contains("Go2joy", true)) {
                    try {
                        // The OTP is the last 4 characters of the trimmed message
                        val otp = body.trim().subSequence(
                            body.trim().length - 4, body.trim().length
                        ).toString()
                        // The 4 characters are delivered as they are, leading zeros included. Non-digit
                        // endings or bodies shorter than 4 characters throw, and the next message
                        // is tried. The first success stops the loop even with no listener set.
                        otp.toInt()
                        listener?.onResult(otp)
                        break

                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }
            }
        }
    }

    interface SmsOTPReceiverListener {
        fun onResult(otp: String)
    }
}
