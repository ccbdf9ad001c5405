/*
 * Why the device location was last updated.
 */
package com.selvatix.core.data

/**
 * The numbers in the trailing comments are the ordinals that TypeUpdateLocationSerializer writes.
 */
enum class TypeUpdateLocation {
    None,
    SplashScreen,//1
    Background,// 2
    NearYou,// 3
    Settings// 4
}
