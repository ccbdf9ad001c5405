/*
 * Replaces both image paths on targetForm with the values getImagePath returns for them;
 * targetForm must be non-null.
 */
package com.selvatix.hotel.activities.splash

suspend fun SplashViewModel.loadTargetFormImages() {
    targetForm!!.backgroundImagePath = getImagePath(targetForm!!.backgroundImagePath)
    targetForm!!.imagePath = getImagePath(targetForm!!.imagePath)
}
