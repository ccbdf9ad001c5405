/*
 * Writes an article content type as its plain integer, the same values the matching deserializer
 * reads back.
 */
package com.selvatix.core.data.res.article

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ContentTypeArticleSerializer:JsonSerializer<ContentTypeArticle> {

    override fun serialize(
        src: ContentTypeArticle?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // Manual is written as 0 and Link as 1.
        return JsonPrimitive(src?.value)
    }
}
