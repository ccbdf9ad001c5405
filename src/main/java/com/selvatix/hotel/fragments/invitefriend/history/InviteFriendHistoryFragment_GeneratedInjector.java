/*
 * Declares the method a Dagger component implements to inject InviteFriendHistoryFragment.
 */
package com.selvatix.hotel.fragments.invitefriend.history;

public interface InviteFriendHistoryFragment_GeneratedInjector {
  void injectInviteFriendHistoryFragment(InviteFriendHistoryFragment inviteFriendHistoryFragment);
}
