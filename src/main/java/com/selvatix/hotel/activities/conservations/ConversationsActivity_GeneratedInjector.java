/*
 * Declares the method a component calls to inject a ConversationsActivity.
 */
package com.selvatix.hotel.activities.conservations;

public interface ConversationsActivity_GeneratedInjector {
  void injectConversationsActivity(ConversationsActivity conversationsActivity);
}
