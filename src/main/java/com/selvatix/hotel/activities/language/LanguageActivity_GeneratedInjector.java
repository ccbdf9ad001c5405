/*
 * Hook through which the component injects a LanguageActivity's fields.
 */
package com.selvatix.hotel.activities.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
