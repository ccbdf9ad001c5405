/*
 * Names a review action, Create or Update, each with a matching string.
 */
package com.selvatix.hotel.models.request

enum class ReviewActionType(val actionName: String) {
    Create("Create"),
    Update("Update")
}
