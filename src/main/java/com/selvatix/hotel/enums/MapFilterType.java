package com.selvatix.hotel.enums;

public enum MapFilterType {

    /**
     * No numeric codes; ordinal() follows declaration order.
     */
    All,
    Available,
    Promotion,//プロモーション
    New, //New hotel
    Hot,
    FlashSale;
}
