/*
 * Android broadcast receiver whose onReceive ignores the context and intent it receives.
 */
package com.selvatix.hotel.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChangeDataReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {}

    companion object {

    }

}
