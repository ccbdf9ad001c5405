package com.selvatix.hotel.enums;

/**
 * 画面名
 */
public enum FragmentType {
    /**
     * No numeric codes; ordinal() follows declaration order.
     */
    HOME, // HOME
    MAP, // MAP
    EVENT, // Event
    MY_PAGE, // マイページ
    HOTEL // HOTEL
}
