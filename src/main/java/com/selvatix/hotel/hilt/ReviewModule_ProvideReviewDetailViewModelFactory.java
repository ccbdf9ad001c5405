/*
 * Creates a ReviewDetailViewModel from a ReviewModule instance and a ReviewRepository. get
 * resolves the repository from its provider and passes it to the module's
 * provideReviewDetailViewModel, then null-checks the result. The static method lets a caller
 * supply the repository directly.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewDetailViewModelFactory implements Factory<ReviewDetailViewModel> {
  private final ReviewModule module;

  /**
   * This is queried once per get call, so each new view model gets whatever repository the
   * provider yields at that moment.
   */
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewModule_ProvideReviewDetailViewModelFactory(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewDetailViewModel get() {
    // The repository is fetched before the module method runs, so an exception from the provider
    // stops creation before the module is reached.
    return provideReviewDetailViewModel(module, reviewRepositoryProvider.get());
  }

  public static ReviewModule_ProvideReviewDetailViewModelFactory create(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewModule_ProvideReviewDetailViewModelFactory(module, reviewRepositoryProvider);
  }

  public static ReviewDetailViewModel provideReviewDetailViewModel(ReviewModule instance,
      ReviewRepository reviewRepository) {
    // A null view model from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewDetailViewModel(reviewRepository));
  }
}
