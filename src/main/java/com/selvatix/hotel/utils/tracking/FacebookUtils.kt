/*
 * Logs Facebook App Events from a stateless object: each function creates a fresh AppEventsLogger
 * from the given Context and logs one event, usually with a Bundle of fb_ parameters. Apart from
 * logEvents, every function catches any Exception and only prints its stack trace, so a logging
 * failure never reaches the caller. logCompleteRegistration reads the stored user from
 * App.instance.sharedPref and logs nothing when there is none.
 */
package com.selvatix.hotel.utils.tracking

import android.content.Context
import android.os.Bundle
import com.selvatix.hotel.App
import com.selvatix.hotel.enum_.getViaApp
import com.facebook.appevents.AppEventsLogger
import java.util.Currency

object FacebookUtils {

  fun logEvents(context: Context, codeName: String) {
    // Logs codeName as an event name with no parameters and no exception handling.
    AppEventsLogger.newLogger(context).logEvent(codeName)
  }

  //Khi đăng kí thành công
  fun logCompleteRegistration(context: Context) {
    try {
      val userInfo = App.instance.sharedPref.userInfo
      if (userInfo != null) {
        val params = Bundle().apply {
          putString("fb_content_id", userInfo.sn.toString())
          putString("fb_content_type", "user")
          // An unknown viaApp code gives an empty registration method rather than no value.
          val typeCode = userInfo.viaApp.getViaApp()?.nameVia
          putString("fb_registration_method", typeCode ?: "")
        }

        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent(
          "fb_mobile_complete_registration",
          params
        )
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  fun setEventAddToCardFacebook(
    context: Context,
    sn: Long,
    totalFee: Long,
  ) {
    try {
      val params = Bundle().apply {
        putString("fb_currency", "VND")
        putString("fb_content_type", "product")
        putString("fb_content_id", sn.toString())
      }
      val logger = AppEventsLogger.newLogger(context)
      // totalFee is passed as the event's value to sum, converted to Double, e.g. 1500000 becomes
      // 1500000.0.
      logger.logEvent(
        "fb_mobile_add_to_cart",
        totalFee.toDouble(), params
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  //Khi thanh toán thành công
  fun setEventPurchasedFacebook(
    context: Context,
    sn: Long,
    totalFee: Long,
  ) {
    try {
      val params = Bundle().apply {
        putString("fb_currency", "VND")
        putString("fb_content_type", "product")
        putString("fb_content_id", sn.toString())
      }
      val logger = AppEventsLogger.newLogger(context)
      // logPurchase takes the amount as BigDecimal with a VND Currency, so the fee is not passed
      // through a Double here.
      logger.logPurchase(
        totalFee.toBigDecimal(), Currency.getInstance("VND"),
        params
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logInitiatedCheckOut(context: Context) {
    try {
      val params = Bundle()
      val logger = AppEventsLogger.newLogger(context)
      logger.logEvent(
        "fb_mobile_initiated_checkout",
        params
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  fun setEventViewContent(
    context: Context,
    sn: Long,
    hotelName: String,
  ) {
    try {
      val params = Bundle().apply {

        // The hotel name is placed in fb_content_type and the sn in fb_content_id.
        putString("fb_content_type", hotelName)
        putString("fb_content_id", sn.toString())
      }
      val logger = AppEventsLogger.newLogger(context)
      logger.logEvent(
        "fb_mobile_content_view",
        params
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
