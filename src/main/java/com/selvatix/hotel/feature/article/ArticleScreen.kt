/*
 * Two values name an article list screen and an article detail screen.
 */
package com.selvatix.hotel.feature.article

enum class ArticleScreen {
    ArticleList, ArticleDetail
}
