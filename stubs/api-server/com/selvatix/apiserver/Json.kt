// Stand-in for the app's backend (not the real service): JSON helpers of the api-server stand-in.
package com.selvatix.apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

fun json(value: Any?): JsonElement = when (value) {
    null, Unit -> JsonNull.INSTANCE
    is JsonElement -> value
    else -> ApiServer.gson.toJsonTree(value)
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

fun JsonObject.copy(): JsonObject = deepCopy()
fun JsonObject.has(name: String, value: Any?): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asString == value?.toString()
fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
fun JsonObject.long(name: String): Long = get(name)?.takeUnless { it.isJsonNull }?.asDouble?.toLong() ?: 0L
fun JsonObject.int(name: String): Int = long(name).toInt()
fun JsonObject.dbl(name: String): Double = get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
fun JsonObject.bool(name: String): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.arr(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }
fun JsonObject.objs(name: String): List<JsonObject> = arr(name).map { it.asJsonObject }
fun JsonObject.set(name: String, value: Any?): JsonObject = apply { add(name, json(value)) }
fun JsonObject.without(vararg names: String): JsonObject = copy().apply { names.forEach { remove(it) } }
