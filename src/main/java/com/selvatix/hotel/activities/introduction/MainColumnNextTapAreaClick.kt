/*
 * Defines a shared lambda that does nothing when invoked.
 */
package com.selvatix.hotel.activities.introduction

val MainColumnNextTapAreaClick: () -> Unit = {}
