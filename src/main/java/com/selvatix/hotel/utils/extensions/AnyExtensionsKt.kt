/*
 * Turns any value, null included, into JSON with Gson, and re-parses JSON text to print it
 * indented.
 */
package com.selvatix.hotel.utils.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun Any?.toJson(): String {
    return Gson().toJson(this).trim()
}

fun Any?.toJsonObject(): String = run { Gson().toJson(this).beautifyJson() }

fun String.beautifyJson(): String {
    val gson = GsonBuilder().setPrettyPrinting().create()
    return gson.toJson(gson.fromJson(this, Any::class.java))
}
