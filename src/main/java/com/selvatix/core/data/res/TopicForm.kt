/*
 * Wraps a nullable list of topic names, so null differs from empty.
 */
package com.selvatix.core.data.res

data class TopicForm(
    val topicList: List<String>?
)
