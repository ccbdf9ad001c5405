// Stand-in for the Airbridge attribution SDK, which no registry serves: the standard event names the app tracks.
package co.ab180.airbridge.event

object StandardEventCategory {
    const val SIGN_UP = "airbridge.user.signup"
    const val SIGN_IN = "airbridge.user.signin"
    const val SIGN_OUT = "airbridge.user.signout"
    const val HOME_VIEW = "airbridge.ecommerce.home.viewed"
    const val SEARCH_RESULT_VIEW = "airbridge.ecommerce.searchResults.viewed"
    const val PRODUCT_DETAILS_VIEW = "airbridge.ecommerce.product.viewed"
}
