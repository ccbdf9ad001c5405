/*
 * Declares one method that injects dependencies into an already created SearchActivity.
 */
package com.selvatix.hotel.activities.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
