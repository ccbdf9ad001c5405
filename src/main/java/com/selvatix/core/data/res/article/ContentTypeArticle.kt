/*
 * Tags each article content type with the integer its JSON serializer writes.
 */
package com.selvatix.core.data.res.article

enum class ContentTypeArticle(val value:Int) {
    Manual(0),
    Link(1),
}
