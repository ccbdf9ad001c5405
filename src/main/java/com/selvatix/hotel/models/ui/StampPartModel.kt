/*
 * Holds one mutable active flag, false by default; flipping it changes equals and hashCode.
 */
package com.selvatix.hotel.models.ui

data class StampPartModel(var isActive: Boolean = false)
