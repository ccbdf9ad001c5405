/*
 * Icon resource, label and click type of one social button.
 */
package com.selvatix.hotel.activities.signup

data class ButtonSocial (
    var icon : Int,
    var name : String,
    var type: ButtonSocialType
)
