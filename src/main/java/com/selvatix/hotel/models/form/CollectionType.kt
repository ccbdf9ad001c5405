/*
 * Four built-in collections, each with a negative id and display label.
 */
package com.selvatix.hotel.models.form

enum class CollectionType(val collectionId: Long, val collectionName: String){
  NearYou(-1, "Near you"),
  Hourly(-2, "Hourly"),
  Overnight(-3, "Overnight"),
  Daily(-4, "Daily")
}
