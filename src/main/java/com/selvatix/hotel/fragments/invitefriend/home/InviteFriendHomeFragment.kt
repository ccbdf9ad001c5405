/*
 * Supplies the view binding for the invite-friend home screen to BaseFragment; its setup hooks add
 * no controls or events.
 */
package com.selvatix.hotel.fragments.invitefriend.home

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.base.BaseFragment
import com.selvatix.hotel.databinding.FragmentInviteFriendHomeBinding

class InviteFriendHomeFragment : BaseFragment<FragmentInviteFriendHomeBinding>() {

    /**
     * The function type taking only a LayoutInflater selects the one-argument inflate overload.
     */
    override fun inflating(): (LayoutInflater) -> FragmentInviteFriendHomeBinding =
        FragmentInviteFriendHomeBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
    }

    override fun addEvents(savedInstanceState: Bundle?) {
    }
}
