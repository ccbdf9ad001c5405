package com.selvatix.hotel.enums;

/**
 * No numeric codes; ordinal() follows declaration order.
 */
public enum CouponStatus {
    Valid, // クーポン　有効
    Used, // 使用済
    Expired, // 期限切れ
    Temp, // 仮クーポン
    Unregister; // 未登録
}
