/*
 * Declares the callbacks a billing screen view implements. They cover screen setup, reservation
 * creation, handling for each payment method, payment result updates, popups and analytics
 * tracking. PBillingInformation calls only updateConversionSuccess, after the server accepts a
 * tracking notification.
 */
package com.selvatix.hotel.HotelScreen.BillingInfomation;

import android.location.Address;

import com.selvatix.hotel.enums.PaymentMethod;
import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.UserBookingDto;

import java.util.List;
import java.util.Map;

public interface VBillingInformation {

    void getDataOtherScreen();

    void addView();

    void addEvent();

    void loadData();

    void showAddress();

    void create_Reservation();

    void gotoReservationDetailActivity();

    /**
     * The payment type is a plain int here and in handleUIPayMent, while
     * checkMinPriceBeforeMakeReservation and the reservation and browser methods take the
     * PaymentMethod enum.
     */
    void gotoPaymentActivity(int typePayment);


    String getMessageMethodPayment();

    void handleUIPayMent(int isType);


    void checkMinPriceBeforeMakeReservation(PaymentMethod typeMethod);

    void createNewUserBooking(UserBookingDto userBookingDto);

    void handleGetProvine(Address addressResult);

    void addTextSize();

    void handlePayAtStore();

    void handlePayAtHotel();

    void handlePayCredit();

    void handleBook();

    void handlePayAtDebit();

    void handlePayAtMomo();

    void trackingFabric(int source);

    void handlePacketPayment(long bookingId, Map<String, Object> params);

    void handleOnePayPacketPayment(long bookingId, PaymentMethod method, Map<String, Object> params);

    void handleOnePay(PaymentMethod paymentMethod);

    /**
     * Amount and order identifiers travel as strings, and the booking is identified by a long ID.
     */
    void requestPayment(long bookingId, String orderInfo, String amount, String orderId);

    void gotoBrowserPaymentActivity(long bookingId, String payUrl);

    void gotoOnePayBrowserPaymentActivity(long bookingId, PaymentMethod method, String orderInfo);

    void handlePacketPaymentMoMo(Map paramMap);

    void updateMomoPaymentResult(String orderId, String resultCode);

    void handlePacketPaymentAtStore(Map<String, Object> params);

    /**
     * Here the booking ID is an int, unlike the long IDs taken by the packet and browser payment
     * methods.
     */
    void updatePayooResult(int bookingId, String statusCode, String paymentType);

    void createReservationforPayOnline(PaymentMethod typeMethod);

    void createReservationforPayAtStore();

    void showPopupResult(int status);

    void trackScreenName();

    void trackEventClick();

    /**
     * PBillingInformation calls this with the same conversion list it sent, and only after an OK
     * response code.
     */
    void updateConversionSuccess(List<ConversionDto> conversionDtos);

    void showDialogNotice();

    void bookingSuccessfull(int conversion);
}
