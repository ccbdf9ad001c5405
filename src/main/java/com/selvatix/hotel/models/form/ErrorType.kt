/*
 * Maps named error cases to integer codes.
 */
package com.selvatix.hotel.models.form

enum class ErrorType constructor(val type: Int) {
    /**
     * Codes are not unique: 4 is also used by EmailNotExist and 14 by SendVerifyAlready and
     * OldUser, so a code alone cannot select one entry.
     */
    FieldExist(4),
    AccountNotExist(6),
    PasswordError(7),
    EmailWrong(10),
    MobileNotExist(13),
    SendVerifyAlready(14),
    InvalidReferralCode(15),
    VerifyExpired(19),
    VerifyWrong(20),
    PhoneNotRegister(12),
    EmailNotExist(4),
    OldUser(14),
    DeviceExist(16),
    MobileAlreadyEmail(22),
    LimitBooking(31),
    BookingPriceChanged(33),
    RoomNotAvailable(34),
    FlashSaleNotAvailable(35)
}
