/*
 * Holds four nullable Boolean flags, facebook, google, apple and isActiveDelete, each defaulting
 * to false.
 */
package com.selvatix.hotel.models.form

data class LinkedAccount(var facebook: Boolean? = false,
                         var google: Boolean? = false,
                         var apple: Boolean? = false,
                         var isActiveDelete: Boolean? = false)
