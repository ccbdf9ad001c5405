/*
 * View contract for the payment screen: setup, data loading, navigation to payment and terms,
 * promotion code handling, pay-at-hotel choice and its UI, discount formatting from a value and
 * unit, and province lookup from an Address.
 */
package com.selvatix.hotel.HotelScreen.Payment;

import android.location.Address;

public interface VPayment {
    void addView();
    void addListener();
    void loadData();
    void gotoPayment();
    void gotoTermsOfUse();
    void trackScreenName();
    void handlePromotionPayment(String promotionCode);
    void choosePayAtHotel(int sn);
    void hidePayAtHotel();
    void showAddress();
    void handleUiPayAtHotel();
    int handleTypeDiscount(int discountUnit);
    String handlePromotionValue(int disCountValue, int discountUnit);
    void handleGetProvine(Address address);

    void addTextSize();
}
