/*
 * Binds a promotion list form to a callback as a no-argument function.
 */
package com.selvatix.hotel.feature.promotion

import com.selvatix.hotel.models.form.PromotionListForm

internal class SeeAllPromotionAction(
    private val seeAll: (PromotionListForm) -> Unit,
    private val promotion: PromotionListForm
) :
    () -> Unit {
    override fun invoke() {
        // Passes the same list on every call.
        seeAll(promotion)
    }
}
