/*
 * Declares the hook through which an IntroductionComposeActivity receives injected dependencies.
 */
package com.selvatix.hotel.activities.introduction;

public interface IntroductionComposeActivity_GeneratedInjector {
  void injectIntroductionComposeActivity(IntroductionComposeActivity introductionComposeActivity);
}
