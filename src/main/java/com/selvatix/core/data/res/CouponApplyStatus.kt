package com.selvatix.core.data.res

/**
 * Ordinals 0 to 5 are the wire codes, so keep this order.
 */
enum class CouponApplyStatus {
    /**
     * 無し
     * - クーポン対象外
     */
    None,

    /**
     * 適用待ち
     */
    Waiting,

    /**
     * 適用
     */
    Apply,

    /**
     * 適用済み
     */
    Applied,

    /**
     * 適用開始待ち
     */
    WaitEffectiveDate,
    /**
     * 適用できない
     */
    CanNotApply,
}
