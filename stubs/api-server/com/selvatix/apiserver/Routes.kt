// Stand-in for the app's backend (not the real service): the route table of the api-server, path -> handler.
package com.selvatix.apiserver

object Routes {
    val table = HashMap<String, (Call) -> Any?>()
    fun route(path: String, handler: (Call) -> Any?) { table[path] = handler }

    init {
        accountRoutes()
        hotelRoutes()
        bookingRoutes()
        rewardRoutes()
        // The other-version screens' V2 calls answer what their V1 twins answer, in their own wrappers.
        fun wrap(path: String, twin: String, name: String) = route(path) { c ->
            val data = table[twin]!!(c)
            obj(name to if (data is Paged) data.items else data)
        }
        wrap("v1/area/findAllProvinceCity", "v3/mobile/chooseArea/findAllProvinceCity", "provinceList")
        wrap("v1/area/getDistrictList", "v2/mobile/chooseArea/findAllDistrictInProvince", "districtList")
        wrap("v1/facility/getFacilityList", "v4/mobile/facility/getFacilityList", "facilityList")
        wrap("v1/facility/getPopularFacilityList", "v3/mobile/facility/getFacilities", "facilityList")
        wrap("v1/reward/getPointHistoryList", "v3/mobile/reward/getPointHistoryList", "pointHistoryList")
        route("v1/reward/getPointStatistics") { c -> table["v3/mobile/reward/getPointStatistics"]!!(c) }
        route("v1/booking/getBookingList") { c -> table["v4/mobile/booking/getBookingList"]!!(c) }
        route("v1/booking/deleteBooking") { c -> table["v1/mobile/users/deleteBooking"]!!(c); ok }
    }
}

val ok = obj("isAcknowledged" to true)
