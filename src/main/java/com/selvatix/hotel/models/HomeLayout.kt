/*
 * Pairs untyped, nullable data with an integer type tag; open for subclassing.
 */
package com.selvatix.hotel.models

open class HomeLayout(var data: Any?, var type: Int)
