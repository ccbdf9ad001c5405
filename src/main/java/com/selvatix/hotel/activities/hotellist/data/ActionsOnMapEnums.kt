/*
 * Map interactions, each carrying a readable label in nameAction, such as "Move map".
 */
package com.selvatix.hotel.activities.hotellist.data

enum class ActionsOnMapEnums(val nameAction: String) {
    MoveMap("Move map"),
    ViewAHotel("View A Hotel"),
    UseSort("Use Sort"),
    UseFilter("Use Filter"),
    ClickMarker("Click Marker"),
    ClickSearchBar("Click Search bar"),
}
