/*
 * Pairs an integer icon value with a title string, both mutable.
 */
package com.selvatix.hotel.models

class HeaderForm(var icon: Int, var title: String)
