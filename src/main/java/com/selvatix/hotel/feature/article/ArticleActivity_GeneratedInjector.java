/*
 * Declares one hook that injects dependencies into a given ArticleActivity.
 */
package com.selvatix.hotel.feature.article;

public interface ArticleActivity_GeneratedInjector {
    void injectArticleActivity(ArticleActivity articleActivity);
}
