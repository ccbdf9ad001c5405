/*
 * Maps error kinds to numeric codes; codes 4 and 14 each appear twice, so a code alone does not
 * pick one entry.
 */
package com.selvatix.core.data

enum class ErrorType(val type: Int) {
    FieldExist(4),
    AccountNotExist(6),
    PasswordError(7),
    EmailWrong(10),
    MobileNotExist(13),
    SendVerifyAlready(14),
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
