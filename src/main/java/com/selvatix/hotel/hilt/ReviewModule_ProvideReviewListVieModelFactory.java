/*
 * Assembles a ReviewListViewModel from a ReviewModule instance, a ReviewRepository and a
 * HeaderFilterViewModel. get resolves the two dependencies from their providers and passes them,
 * with the module, to provideReviewListVieModel, then null-checks the result. The static
 * provideReviewListVieModel accepts dependencies that are already resolved, without going through
 * the providers.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewListVieModelFactory implements Factory<ReviewListViewModel> {
  private final ReviewModule module;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * This supplies the header filter view model handed to the list view model. It is called inside
   * get, so this binding must be resolvable wherever the list view model is requested.
   */
  private final Provider<HeaderFilterViewModel> headerFilterViewModelProvider;

  public ReviewModule_ProvideReviewListVieModelFactory(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<HeaderFilterViewModel> headerFilterViewModelProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.headerFilterViewModelProvider = headerFilterViewModelProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // Java evaluates arguments left to right, so the repository is obtained before the header
    // filter view model. Each get asks both providers again, and whether the same header filter
    // instance is reused depends on how that provider is bound.
    return provideReviewListVieModel(module, reviewRepositoryProvider.get(), headerFilterViewModelProvider.get());
  }

  public static ReviewModule_ProvideReviewListVieModelFactory create(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<HeaderFilterViewModel> headerFilterViewModelProvider) {
    return new ReviewModule_ProvideReviewListVieModelFactory(module, reviewRepositoryProvider, headerFilterViewModelProvider);
  }

  public static ReviewListViewModel provideReviewListVieModel(ReviewModule instance,
      ReviewRepository reviewRepository, HeaderFilterViewModel headerFilterViewModel) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewListVieModel(reviewRepository, headerFilterViewModel));
  }
}
