/*
 * Turns each edit of the points field into a formatted value for the view model. The value is
 * capped at the form's total points, and the edit also decides whether the action button is
 * disabled.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.selvatix.hotel.models.form.MyPointForm
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.parsePriceToLong
import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal class PointBottomSheetTextChange(
    private val context: Context,
    private val point: MyPointForm,
    private val viewModel: BookingViewModel,
    private val disableButton: MutableState<Boolean>,
) : Function1<TextFieldValue, Unit> {
  override fun invoke(newText: TextFieldValue) {
    if (newText.text.isNotEmpty()) {
      try {
        // The local point shadows the form field, so the form is reached through this.point.
        var point = newText.text.parsePriceToLong(context)
        // The cap is applied before the threshold check. With totalPoint 120000, an input of
        // 200000 becomes 120000 and enables the button, while an input of 30000 disables it.
        if (point > this.point.totalPoint) point = this.point.totalPoint
        disableButton.value = point < 50000L
        val pointMoney: String = point.formatNumber()
        viewModel.setPointTextField(
            TextFieldValue(
                pointMoney,
                selection = TextRange(pointMoney.length)
            )
        )
      } catch (e: NumberFormatException) {
        e.printStackTrace()
      } catch (e: Exception) {
        FirebaseUtils.logCrashlytics(e)
      }
    } else {
      disableButton.value = true
      // Clearing the field disables the button and resets the caret to the start.
      viewModel.setPointTextField(TextFieldValue("", selection = TextRange.Zero))
    }
  }
}
