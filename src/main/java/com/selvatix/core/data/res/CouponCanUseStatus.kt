package com.selvatix.core.data.res

/**
 * Ordinals are the wire codes: CanUse 1, CanApply 2, NotYetApply 3.
 */
enum class CouponCanUseStatus {
    /**
     * 無し
     * - クーポン対象外
     */
    None,

    /**
     * 利用可能
     */
    CanUse,

    /**
     * 適用可能
     * - 予約を行う場合、追加でクーポン適用が必要
     */
    CanApply,

    /**
     * クーポン有効日なし
     * - まだ有効の日付ではないため適用不可
     */
    NotYetApply,
}
