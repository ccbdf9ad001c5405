/*
 * Declares the method a Dagger component implements to inject QuestionActivity.
 */
package com.selvatix.hotel.activities.question;

public interface QuestionActivity_GeneratedInjector {
  void injectQuestionActivity(QuestionActivity quesActivity);
}
