/*
 * Holds one booked item's display data; only title and describe have no default.
 */
package com.selvatix.hotel.models

class BookedForm(  var sn: Long? = 0L,
                   var icon: Int = 0,
                   var title: String,
                   var describe: String,
                   var gitfImage: String = "")
