/*
 * Holds the home screen binding's inflate factory as a plain function value.
 */
package com.selvatix.hotel.feature.home

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.FragmentHomeBinding

internal val homeBindingInflater: (LayoutInflater) -> FragmentHomeBinding = FragmentHomeBinding::inflate
