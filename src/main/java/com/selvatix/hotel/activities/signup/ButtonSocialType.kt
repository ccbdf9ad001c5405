/*
 * Which social provider a tapped button stands for.
 */
package com.selvatix.hotel.activities.signup

enum class ButtonSocialType {
    GOOGLE,
    FACEBOOK
}
