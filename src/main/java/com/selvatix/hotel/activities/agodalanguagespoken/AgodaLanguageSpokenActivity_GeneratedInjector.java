/*
 * Declares one method that fills an AgodaLanguageSpokenActivity's injected fields.
 */
package com.selvatix.hotel.activities.agodalanguagespoken;

public interface AgodaLanguageSpokenActivity_GeneratedInjector {
  void injectAgodaLanguageSpokenActivity(AgodaLanguageSpokenActivity agodaLanguageSpokenActivity);
}
