/*
 * Pairs a list of articles with optional meta, null when omitted.
 */
package com.selvatix.core.data.res.article

import com.selvatix.core.data.Meta

data class ArticleList(
    var articleList: List<ArticleForm>,
    val meta: Meta? = null
)
