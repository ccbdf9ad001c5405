package com.selvatix.hotel.utils.views.textview

/**
 * Picked by position from the TextViewCustom attribute at index 0, so add new values at the end
 * and never reorder.
 */
enum class FontDesign {
    NORMAL,
    TITLE_SMALL_BOLD, //18sp Bold
    CONTENT_MEDIUM_SEMIBOLD, // 16sp S-Bold
    CONTENT_MEDIUM_BOLD, // 16 sp Bold
    CONTENT_SMALL_REGULAR, // 14sp Regular
    CONTENT_X_SMALL_SEMIBOLD, // 12sp S-Bold
    CONTENT_SMALL_SEMIBOLD, // 14sp S-Bold
    CONTENT_MEDIUM_REGULAR,// 16 sp Regular
    TITLE_SMALL_SEMIBOLD, // 18 sp S-Bold
    TITLE_MEDIUM_BOLD, // 24sp Bold
    CONTENT_X_SMALL_REGULAR, // 12sp Regular
    TITLE_MEDIUM_SEMIBOLD,
    CONTENT_SMALL_BOLD, // 14sp Bold
    CONTENT_X_SMALL_BOLD, // 12 Bold
    PRICE,
    CONTENT_X_X_SMALL_REGULAR, // 10sp regular
    CONTENT_SMALL_REGULAR2, // Line Height 22
    CONTENT_X_X_SMALL_SEMIBOLD, // 10 Semibold
    TEXT_CONTENT_X_X_2_SMALL_SEMIBOLD,
    TITLE_LARGE_BOLD,
    TITLE_LARGE_SEMIBOLD,
    TITLE_MEDIUM_REGULAR,
    TITLE_SMALL_REGULAR,
    CONTENT_LARGE_BOLD,
    CONTENT_LARGE_SEMIBOLD
}
