/*
 * Account actions, each pairing a constant with the label held in actionName, which may differ, as
 * QAndA shows.
 */
package com.selvatix.hotel.analytics

enum class ActionAccount(val actionName : String) {
    MyBooking("My Booking"),
    MyFastBooking("My Fast Booking"),
    MyFavorite("My Favorite"),
    Notification("Notification"),
    Language("Language"),
    Location("Location"),
    QAndA("Q&A"),
    TermPrivacyPolicy("Term & Privacy Policy"),
    ContactUs("Contact Us"),
    SignOut("Sign Out")
}
