/*
 * Supplies HomeReviewViewModel through ReviewModule.provideHomeReviewViewModel, passing a
 * ReviewRepository fetched fresh on each get(). Unlike HomeReviewViewModel_Factory, this path
 * makes none of the six base-class member injections itself.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.fragments.home.review.HomeReviewViewModel;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideHomeReviewViewModelFactory implements Factory<HomeReviewViewModel> {
  private final ReviewModule module;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewModule_ProvideHomeReviewViewModelFactory(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public HomeReviewViewModel get() {
    // Whatever the module method builds is returned as is; any base-class members are left to the
    // module method.
    return provideHomeReviewViewModel(module, reviewRepositoryProvider.get());
  }

  public static ReviewModule_ProvideHomeReviewViewModelFactory create(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewModule_ProvideHomeReviewViewModelFactory(module, reviewRepositoryProvider);
  }

  public static HomeReviewViewModel provideHomeReviewViewModel(ReviewModule instance,
      ReviewRepository reviewRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeReviewViewModel(reviewRepository));
  }
}
