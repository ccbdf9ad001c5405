/*
 * A singleton function object that inflates FragmentHomeBinding from a LayoutInflater, with no
 * parent. It can be used wherever a (LayoutInflater) -> FragmentHomeBinding is expected.
 */
package com.selvatix.hotel.fragments.home

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.FragmentHomeBinding

internal object HomeBindingInflater : (LayoutInflater) -> FragmentHomeBinding {

    override fun invoke(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

}
