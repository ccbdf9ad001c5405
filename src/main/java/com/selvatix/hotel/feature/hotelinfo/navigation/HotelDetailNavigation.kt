/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.selvatix.hotel.feature.hotelinfo.navigation

class HotelDetailNavigation {

}
