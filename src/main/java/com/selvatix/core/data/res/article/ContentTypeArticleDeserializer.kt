/*
 * Turns a JSON number into an article content type, so unknown or missing values become Manual
 * instead of failing.
 */
package com.selvatix.core.data.res.article

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ContentTypeArticleDeserializer:JsonDeserializer<ContentTypeArticle> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ContentTypeArticle {
        // A null element gives a null value, which matches neither constant.
        val value = json?.asInt
        return if (value == ContentTypeArticle.Manual.value){
            ContentTypeArticle.Manual
        } else if (value == ContentTypeArticle.Link.value){
            ContentTypeArticle.Link
        }else{
            ContentTypeArticle.Manual
        }
    }
}
