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
    }
}

val ok = obj("isAcknowledged" to true)
