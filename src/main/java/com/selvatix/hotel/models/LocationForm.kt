/*
 * Holds a location entry: integer id, name and a mutable selection flag.
 */
package com.selvatix.hotel.models

class LocationForm(var id: Int, var name: String, var isSelected: Boolean)
