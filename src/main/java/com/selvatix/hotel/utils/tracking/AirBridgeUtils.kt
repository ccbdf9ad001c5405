/*
 * Sends app analytics events to the Airbridge SDK from one stateless object. initAirBridgeSetting
 * builds the SDK configuration and initialises Airbridge with the Application. The other functions
 * call the static Airbridge API directly, so they rely on that setup having run first. Each event
 * function turns app forms and requests into either a SemanticAttributes object or a plain map of
 * semantic keys, may add custom attributes, and makes one trackEvent call. logSignOut and
 * logUserIdentifier also change the SDK's current user; logUserIdentifier takes it from the user
 * info held in App.instance.sharedPref.
 */
package com.selvatix.hotel.utils.tracking

import android.app.Application
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.core.data.res.getNameAmpli
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.getNamePaymentMethodAmp

object AirBridgeUtils {

  // ***** THEO MAU CUA AIRBRIDGE  ********
  // Tren AirBridge event cua hotel se chia lam 2 phan: event mac dinh va event tu dinh nghia

  // ! **** EVENT MAC DINH *********

  fun initAirBridgeSetting(app: Application) {
    // Only the app name and token are given to the builder, so every other option keeps the SDK
    // default.
    val config = AirbridgeConfig.Builder(
      "YOUR_AIRBRIDGE_APP_NAME",// # app name
      "YOUR_AIRBRIDGE_APP_TOKEN")// # app token
      .build()
    Airbridge.init(app = app, config = config)
  }

  // Da dang ky tai khoan
  fun logSignUp() {
    Airbridge.trackEvent(category = StandardEventCategory.SIGN_UP)
  }

  // Khi dang xuat
  fun logSignOut() {
    Airbridge.trackEvent(category = StandardEventCategory.SIGN_OUT)
    // The sign-out event is tracked before expireUser so it is still recorded against the current
    // user; swapping these two calls would log it after the user identity is cleared.
    Airbridge.expireUser()
  }

  // Khi dang nhap
  fun logSignIn(action: String) {
    // action is the caller's free-form label, passed through unchanged as the event's action.
    Airbridge.trackEvent(category = StandardEventCategory.SIGN_IN, action = action)
  }

  fun logUserIdentifier() {
    val userInfo = App.instance.sharedPref.userInfo
    // When no user info is stored nothing is set, so any identity already on the SDK's current
    // user stays as it was.
    if (userInfo!= null){
      Airbridge.getCurrentUser().email = userInfo.email
      // Country code and mobile are joined with one space, e.g. 84 and 912345678 become "84
      // 912345678".
      Airbridge.getCurrentUser().phone = userInfo.countryCode + " " + userInfo.mobile
      // sn is sent as its text form to serve as the Airbridge user id.
      Airbridge.getCurrentUser().id = userInfo.sn.toString()
    }
  }

  // Tracking lượt truy cập home
  fun logHome() {
    Airbridge.trackEvent(category = StandardEventCategory.HOME_VIEW)
  }

  // Chọn phương pháp thanh toán
  fun logAddPaymentInfo(paymentMethod: Int?) {
    // A null paymentMethod skips getNamePaymentMethodAmp through the safe call and sends a null
    // action.
    Airbridge.trackEvent(category = "airbridge.addPaymentInfo", action = paymentMethod?.getNamePaymentMethodAmp())
  }

  // Mọi từ khóa cho kết quả có 1 hotel thì push sn của khách sạn đó lên
  fun logSearchResult(query: String, hotelSn: String, hotelName: String) {
    // Add your semantic attributes
    val semanticAttributes = SemanticAttributes()
    semanticAttributes.query = query
    // Exactly one product is attached, the hotel named by the caller, together with the query that
    // produced it.
    semanticAttributes.products = listOf(
      Product(
        id = hotelSn,
        name = hotelName,
      )
    )
    Airbridge.trackEvent(category = StandardEventCategory.SEARCH_RESULT_VIEW, semanticAttributes = semanticAttributes)
  }

  // Vào chi tiết khách sạn
  fun logViewHotelDetail(hotelSn: String, hotelName: String) {
    // Add your semantic attributes
    val semanticAttributes = SemanticAttributes()
    semanticAttributes.products = listOf(
      Product(
        id = hotelSn,
        name = hotelName,
      )
    )
    // A custom category string is used here, not a StandardEventCategory constant, with the hotel
    // as the only product.
    Airbridge.trackEvent(category = "View Hotel Detail", semanticAttributes = semanticAttributes)
  }

  // In room list page, when the room type info button is selected.
  fun logClickBookInRoomList(
    userBookingRequest: UserBookingRequest,
    roomTypeForm: RoomTypeForm,
    displayRuleForm: DisplayRuleForm
  ) {
    // Semantic attributes go as a plain map instead of SemanticAttributes: totalValue takes the
    // display rule's discountPrice and products holds the single hotel.
    val products = HashMap<String, Any?>()
    products["totalValue"] = displayRuleForm.discountPrice
    val listProduct = listOf(
      Product(
        id = userBookingRequest.hotelSn.toString(),
        name = userBookingRequest.hotelName,
      )
    )
    products["products"] = listProduct

    val customAttributes = java.util.HashMap<String, Any?>()
    // Room type and booking type go in custom attributes, kept apart from the semantic product
    // data.
    customAttributes["roomTypeSn"] = roomTypeForm.sn
    customAttributes["roomTypeName"] = roomTypeForm.name
    customAttributes["bookingType"] = userBookingRequest.bookingType.getNameAmpli()
    // initBookingTime receives the custom map and the request, and its returned map, not
    // customAttributes itself, is what trackEvent sends.
    val bookingAttributes = AmplitudeUtils.initBookingTime(customAttributes, userBookingRequest = userBookingRequest)

    Airbridge.trackEvent(category = "Click Book In Room List", customAttributes = bookingAttributes, semanticAttributes = products)

  }

  // Khi đã book xong room list
  fun logProductView(
    roomTypeForm: RoomTypeForm,
    userBookingRequest: UserBookingRequest,
    priceRoomForm: PriceRoomForm?
  ) {
    val products = HashMap<String, Any?>()
    // Unlike the room-list click, the product here is the room type, identified by its sn as text.
    val listProduct = listOf(Product(id = roomTypeForm.sn.toString(), name = roomTypeForm.name))
    products["products"] = listProduct
    // A missing price form sends totalValue 0; otherwise discountPrice is converted with toLong,
    // e.g. a discountPrice of 1200000 is sent as 1200000L.
    val totalValue = priceRoomForm?.discountPrice ?: 0L
    products["totalValue"] = totalValue.toLong()

    val customAttributes = java.util.HashMap<String, Any?>()
    customAttributes["bookingType"] = userBookingRequest.bookingType.getNameAmpli()
    val bookingAttributes = AmplitudeUtils.initBookingTime(customAttributes, userBookingRequest = userBookingRequest)

    Airbridge.trackEvent(category = StandardEventCategory.PRODUCT_DETAILS_VIEW, customAttributes = bookingAttributes, semanticAttributes = products)
  }


  fun logInitiateCheckout(
    userBookingRequest: UserBookingRequest,
    bookingNo: Long?,
    amoutFromUser: Long?
  ) {
    val products = HashMap<String, Any?>()
    // Null inputs fall back to zero: bookingNo null gives transactionID "0" and amoutFromUser null
    // gives totalValue 0L; currency is always VND.
    products["transactionID"] = (bookingNo ?: 0L).toString()
    products["totalValue"] = (amoutFromUser ?: 0L)
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    // The product is a map keyed productID, name, categoryID and categoryName, with the hotel as
    // the product and its room type as the category.
    listProduct["productID"] = userBookingRequest.hotelSn.toString() // Hotel Sn
    listProduct["name"] = userBookingRequest.hotelName // Hotel Name
    listProduct["categoryID"] = userBookingRequest.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = userBookingRequest.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)
    // Add your semantic attributes
    Airbridge.trackEvent(category = "Initiate Checkout", semanticAttributes = products.toMap())
  }

  /**
   * Same payload as logInitiateCheckout, sent under the order-completed category; the BookingForm
   * overload below builds it from a saved booking instead of a request.
   */
  fun logOrderComplete(
    userBookingRequest: UserBookingRequest,
    bookingNo: Long?,
    amoutFromUser: Long?
  ) {
    val products = HashMap<String, Any?>()
    products["transactionID"] = (bookingNo ?: 0L).toString()
    products["totalValue"] = (amoutFromUser ?: 0L)
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    listProduct["productID"] = userBookingRequest.hotelSn.toString() // Hotel Sn
    listProduct["name"] = userBookingRequest.hotelName // Hotel Name
    listProduct["categoryID"] = userBookingRequest.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = userBookingRequest.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)

    Airbridge.trackEvent(category = "airbridge.ecommerce.order.completed", semanticAttributes = products.toMap())
  }

  fun logOrderComplete(bookingForm: BookingForm) {
    val products = HashMap<String, Any?>()
    // Here transactionID is the booking's own sn and totalValue is amountFromUser as stored, with
    // no zero fallback.
    products["transactionID"] = bookingForm.sn.toString()
    products["totalValue"] = bookingForm.amountFromUser
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    listProduct["productID"] = bookingForm.hotelSn.toString() // Hotel Sn
    listProduct["name"] = bookingForm.hotelName // Hotel Name
    listProduct["categoryID"] = bookingForm.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = bookingForm.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)

    Airbridge.trackEvent(category = "airbridge.ecommerce.order.completed", semanticAttributes = products.toMap())
  }

  /**
   * Failure event built the same way as checkout, with the same zero fallbacks for a missing
   * booking number or amount.
   */
  fun logCreateBookingFailed(
    userBookingRequest: UserBookingRequest,
    bookingNo: Long?,
    amoutFromUser: Long?
  ) {
    val products = HashMap<String, Any?>()
    products["transactionID"] = (bookingNo ?: 0L).toString()
    products["totalValue"] = (amoutFromUser ?: 0L)
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    listProduct["productID"] = userBookingRequest.hotelSn.toString() // Hotel Sn
    listProduct["name"] = userBookingRequest.hotelName // Hotel Name
    listProduct["categoryID"] = userBookingRequest.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = userBookingRequest.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)
    // Add your semantic attributes
    Airbridge.trackEvent(category = "Create Booking Failed", semanticAttributes = products.toMap())
  }

  /**
   * BookingForm variant of the failure event, taking ids and amount straight from the booking.
   */
  fun logCreateBookingFailed(bookingForm: BookingForm) {
    val products = HashMap<String, Any?>()
    products["transactionID"] = bookingForm.sn.toString()
    products["totalValue"] = bookingForm.amountFromUser
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    listProduct["productID"] = bookingForm.hotelSn.toString() // Hotel Sn
    listProduct["name"] = bookingForm.hotelName // Hotel Name
    listProduct["categoryID"] = bookingForm.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = bookingForm.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)
    // Add your semantic attributes
    Airbridge.trackEvent(category = "Create Booking Failed", semanticAttributes = products.toMap())
  }

  /**
   * Cancellation reuses the BookingForm order payload under the canceled category.
   */
  fun logOrderCancel(bookingForm: BookingForm) {
    val products = HashMap<String, Any?>()
    products["transactionID"] = bookingForm.sn.toString()
    products["totalValue"] = bookingForm.amountFromUser
    products["currency"] = "VND"

    val listProduct = HashMap<String, Any?>()
    listProduct["productID"] = bookingForm.hotelSn.toString() // Hotel Sn
    listProduct["name"] = bookingForm.hotelName // Hotel Name
    listProduct["categoryID"] = bookingForm.roomTypeSn // Room Type Sn
    listProduct["categoryName"] = bookingForm.roomTypeName // Room Type Name
    products["products"] = listOf(listProduct)
    // Add your semantic attributes
    Airbridge.trackEvent(category = "airbridge.ecommerce.order.canceled", semanticAttributes = products.toMap())
  }

  fun logViewBlogDetail(article: ArticleForm) {
    val products = HashMap<String, Any?>()
    products["blogSn"] = article.sn // Blog Sn
    products["blogName"] = article.title // Blog Title

    // Blog data is sent as custom attributes only, so no semantic product or value goes with it.
    Airbridge.trackEvent(category = "View Blog Detail", customAttributes = products.toMap())
  }


  ////*************EVENT TỰ ĐỊNH NGHĨA*************/

  fun logAddToWishlist(hotelSn: String, hotelName: String) {
    val semanticAttributes = SemanticAttributes()
    semanticAttributes.products = listOf(
      Product(
        id = hotelSn,
        name = hotelName,
      )
    )
    // The hotel is the only product sent with the wishlist event.
    Airbridge.trackEvent(category = "airbridge.addToWishlist", semanticAttributes = semanticAttributes)
  }

  fun logShare(hotelSn: String, hotelName: String) {
    // Add your semantic attributes
    val semanticAttributes = SemanticAttributes()
    semanticAttributes.products = listOf(
      Product(
        id = hotelSn,
        name = hotelName,
      )
    )
    Airbridge.trackEvent(category = "airbridge.share", semanticAttributes = semanticAttributes)
  }

  /**
   * Sends the category alone, with no attributes.
   */
  fun logClickViewHotelInPromotionDetail() {
    //In the Promotions screen, when the hotel list entry button is selected.
    Airbridge.trackEvent(category = "Click View Hotel In Promotion Detail")
  }


  fun logSpendCredits(
    userBookingRequest: UserBookingRequest?,
    bookingNo: Long?,
    amoutFromUser: Long?
  ) {
    // Add your semantic attributes
    val semanticAttributes = SemanticAttributes()
    // A null bookingNo gives transactionId "0", but totalValue is assigned the nullable
    // amoutFromUser as is.
    semanticAttributes.transactionId = (bookingNo ?: 0L).toString()
    semanticAttributes.totalValue = amoutFromUser
    // With a null userBookingRequest the safe call yields null, so the product id becomes the text
    // "null" and the name is null.
    semanticAttributes.products = listOf(
      Product(
        id = userBookingRequest?.hotelSn.toString(),
        name = userBookingRequest?.hotelName,
      )
    )
    Airbridge.trackEvent(category = "airbridge.spendCredits", semanticAttributes = semanticAttributes)
  }

  fun logSpendCredits(bookingForm: BookingForm) {
    // Add your semantic attributes
    val semanticAttributes = SemanticAttributes()
    // Saved-booking variant: transaction and product come from the BookingForm, with no null
    // fallbacks.
    semanticAttributes.transactionId = bookingForm.sn.toString()
    semanticAttributes.totalValue = bookingForm.amountFromUser
    semanticAttributes.products = listOf(
      Product(
        id = bookingForm.hotelSn.toString(),
        name = bookingForm.hotelName,
      )
    )
    Airbridge.trackEvent(category = "airbridge.spendCredits", semanticAttributes = semanticAttributes)
  }


  fun logRate(reviewRequest: ReviewRequest, bookingForm: BookingForm) {
    // Add your semantic attributes
    val products = HashMap<String, Any?>()
    // The booking sn serves as rateID and the score is reported against a fixed maximum of 5.
    products["rateID"] = bookingForm.sn.toString()
    products["rate"] = reviewRequest.averageRatingScore()
    products["maxRate"] = 5

    val listProduct = HashMap<String, Any?>()
    // The rated product is the room type, priced with the booking's totalPrice.
    listProduct["productID"] = bookingForm.roomTypeSn.toString()
    listProduct["name"] = bookingForm.roomTypeName // Room Type Name
    listProduct["price"] = bookingForm.totalPrice
    products["products"] = listOf(listProduct)

    Airbridge.trackEvent(category = "airbridge.rate", semanticAttributes = products.toMap())
  }

}
