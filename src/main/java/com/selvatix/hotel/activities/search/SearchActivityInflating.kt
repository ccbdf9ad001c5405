/*
 * Gives the search screen's generated inflate function as a reusable function value.
 */
package com.selvatix.hotel.activities.search

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.ActivitySearchBinding

val searchActivityInflating: (LayoutInflater) -> ActivitySearchBinding
    get() = ActivitySearchBinding::inflate
