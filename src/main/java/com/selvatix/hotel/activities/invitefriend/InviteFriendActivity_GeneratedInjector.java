/*
 * Hook through which the component injects an InviteFriendActivity's fields.
 */
package com.selvatix.hotel.activities.invitefriend;

public interface InviteFriendActivity_GeneratedInjector {
  void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity);
}
