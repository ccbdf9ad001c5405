/*
 * Context extensions open article screens by starting an activity with string-keyed extras.
 */
@file:JvmName("ArticleScreenKt")

package com.selvatix.hotel.feature.article

import android.content.Context
import android.content.Intent
import com.selvatix.core.data.res.article.ContentTypeArticle
import com.selvatix.hotel.activities.WebviewDefaultActivity

fun Context.gotoArticleDetail(
    title: String? = null, articleSn: Long? = null,
    articleLink: String? = null, type: ContentTypeArticle? = null
) {
    // A Link-type article opens its link under "URL_DEFAULT"; any other type, null included, opens
    // ArticleActivity with title and serial number, ignoring articleLink.
    if (type == ContentTypeArticle.Link) {
        startActivity(Intent(this, WebviewDefaultActivity::class.java).apply {
            putExtra("URL_DEFAULT", articleLink)
        })
    } else {
        startActivity(Intent(this, ArticleActivity::class.java).apply {
            putExtra("TITLE_ARTICLE", title)
            putExtra("ARTICLE_SN", articleSn)
        })
    }
}

/**
 * Only "TITLE_ARTICLE" is set here, so "ARTICLE_SN" is absent from this intent.
 */
fun Context.gotoArticleList(
    title: String? = null,
) {
    startActivity(Intent(this, ArticleActivity::class.java).apply {
        putExtra("TITLE_ARTICLE", title)
    })
}
