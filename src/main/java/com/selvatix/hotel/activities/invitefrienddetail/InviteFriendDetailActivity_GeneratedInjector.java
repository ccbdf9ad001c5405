/*
 * Hook through which the component injects an InviteFriendDetailActivity's fields.
 */
package com.selvatix.hotel.activities.invitefrienddetail;

public interface InviteFriendDetailActivity_GeneratedInjector {
  void injectInviteFriendDetailActivity(InviteFriendDetailActivity inviteFriendDetailActivity);
}
