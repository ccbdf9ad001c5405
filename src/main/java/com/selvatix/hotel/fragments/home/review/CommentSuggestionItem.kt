/*
 * Pairs a suggestion's display text with a mutable selected flag.
 */
package com.selvatix.hotel.fragments.home.review

class CommentSuggestionItem(
    val name: String,
    var isSelected: Boolean,
)
