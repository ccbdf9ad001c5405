package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

// Small helper functions that read and write Compose state
// used by the booking bottom sheets.
private fun couponBoGoBottomSheetLambda0(couponCode: State<String>): String = couponCode.value

/**
 * Null is passed through unchanged when no point value is held, so callers have to handle a
 * missing amount themselves.
 */
private fun pointBottomSheetLambda1(point: State<Long?>) = point.value

private fun pointBottomSheetLambda2(enable: State<Boolean>) = enable.value

private fun pointBottomSheetLambda3(form: State<RewardReservationForm>) =
    form.value

/**
 * Returns the whole TextFieldValue, selection and composition range included, not just the text;
 * take its text when only the entered price is needed.
 */
fun pointBottomSheetLambda4(price: State<TextFieldValue>) = price.value

private fun popupCancelBookingLambda12(
    showDialog: State<Boolean>
): Boolean = showDialog.value

fun popupCancelBookingLambda13(
    paymentMethods: State<PaymentMethod>
): PaymentMethod = paymentMethods.value

fun popupCancelBookingLambda14(
    bankId: State<String>
): String = bankId.value

private fun popupCancelBookingLambda15(
    data: State<GetBookingDetailState>
): GetBookingDetailState = data.value

private fun popupReasonCancelBookingLambda16(isLoading: State<Boolean>): Boolean = isLoading.value

fun popupReasonCancelBookingLambda17(
    form: State<ReasonCancelForm>
): ReasonCancelForm = form.value

private fun popupReasonCancelBookingLambda18(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

fun popupReasonCancelBookingLambda19(account: State<String>) = account.value

private fun ratingAndReviewLambda21(
    data: State<GetBookingDetailState>
): GetBookingDetailState = data.value

private fun ratingAndReviewLambda22(
    showDialog: State<Boolean>
): Boolean = showDialog.value

fun ratingAndReviewLambda23(
    star1: State<Double>
): Double = star1.value

fun ratingAndReviewLambda24(
    star2: State<Double>
): Double = star2.value

fun ratingAndReviewLambda25(
    star3: State<Double>
): Double = star3.value

fun ratingAndReviewLambda26(
    contentReview: State<String>
): String = contentReview.value

/**
 * Returns the value at the moment of the call; a read made during composition subscribes that
 * composable, so each countdown change recomposes it.
 */
fun awaitingPaymentLambda27(
    countdown: State<Long>
): Long = countdown.value

private fun awaitingPaymentLambda28(
    completed: State<Boolean>
): Boolean = completed.value

private fun awaitingPaymentLambda29(
    statusOrder: State<String>
): String = statusOrder.value

fun awaitingPaymentLambda30(
    userBookingRequest: State<UserBookingRequest>
): UserBookingRequest = userBookingRequest.value

fun awaitingPaymentLambda31(
    method: State<PaymentMethod>
): PaymentMethod = method.value

private fun popupBookingSuccessLambda32(
    hasReview: State<Boolean>
): Boolean = hasReview.value

fun popupBookingSuccessLambda33(orderPrefix: State<String>): String = orderPrefix.value

fun popupBookingSuccessLambda34(isVisible: State<Boolean>): Boolean = isVisible.value

fun popupBookingSuccessLambda35(roomName: State<String>): String = roomName.value

fun popupBookingSuccessLambda36(
    bookingType: State<BookingType>
): BookingType = bookingType.value

fun popupBookingSuccessLambda37(
    paymentMethods: State<String>
): String = paymentMethods.value

fun popupBookingSuccessLambda38(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda39(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda40(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda41(bankId: State<PaymentMethod>): PaymentMethod = bankId.value

private fun priceDetailBottomSheetLambda43(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

private fun specialProductBottomSheetLambda44(isOpenBottomSheetState: State<Boolean>): Boolean =
    isOpenBottomSheetState.value

private fun specialProductBottomSheetLambda45(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

fun editUserAgodaInfoReservationLambda46(selectedTitleIndex: State<String>): String {
    return selectedTitleIndex.value
}

fun editUserAgodaInfoReservationLambda47(
    firstname: State<String>
): String = firstname.value

fun editUserAgodaInfoReservationLambda48(
    lastname: State<String>
): String = lastname.value

fun editUserAgodaInfoReservationLambda49(
    firstNameGuest: State<String>
): String = firstNameGuest.value

fun editUserAgodaInfoReservationLambda50(
    lastNameGuest: State<String>
): String = lastNameGuest.value

/**
 * Writes through intValue so the index is stored as a primitive Int without boxing; composables
 * that read this state are recomposed with the new index.
 */
fun editUserAgodaInfoReservationLambda53(
    selectedTitleIndex: MutableIntState, it: Int
) {
    selectedTitleIndex.intValue = it
}

/**
 * Stores the input exactly as given, with no trimming or length check; an empty string simply
 * clears the guest first name.
 */
fun editUserAgodaInfoReservationLambda56(
    firstNameGuest: MutableState<String>,
    it: String
) {
    firstNameGuest.value = it
}

fun editUserAgodaInfoReservationLambda59(
    lastNameGuest: MutableState<String>,
    it: String
) {
    lastNameGuest.value = it
}

fun editUserAgodaInfoReservationLambda62(fistNameUser: MutableState<String>, it: String) {
    fistNameUser.value = it
}

fun editUserAgodaInfoReservationLambda65(
    lastNameUser: MutableState<String>,
    it: String
) {
    lastNameUser.value = it
}

private fun editUserInfoReservationLambda66(
    fistNameUser: State<String>
): String = fistNameUser.value

private fun editUserInfoReservationLambda67(
    lastNameUser: State<String>
): String = lastNameUser.value

/**
 * Takes a MutableState but only reads it; writing goes through editUserInfoReservationLambda70.
 */
fun editUserInfoReservationLambda69(firstName: MutableState<String>): String {
    return firstName.value
}

/**
 * The value is replaced as typed, empty input included, and every composable reading firstName
 * recomposes with it.
 */
fun editUserInfoReservationLambda70(firstName: MutableState<String>, it: String) {
    firstName.value = it
}
