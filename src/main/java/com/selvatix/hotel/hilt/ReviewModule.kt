/*
 * Tells Dagger how to build the review screens' view models. ReviewRepository is supplied from
 * elsewhere in the graph, and the list model also receives a header-filter model that Dagger
 * builds through provideHeaderFilterViewModel.
 */
package com.selvatix.hotel.hilt

import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel
import com.selvatix.hotel.fragments.home.review.HomeReviewViewModel
import com.selvatix.hotel.repository.remote.v2.ReviewRepository

import dagger.Module
import dagger.Provides

@Module
class ReviewModule {

    /**
     * There is no scope annotation here, so Dagger runs this method on every request and each
     * consumer gets a new instance.
     */
    @Provides
    fun provideHeaderFilterViewModel(): HeaderFilterViewModel = HeaderFilterViewModel()

    /**
     * Dagger matches parameters by type, so their order can differ from the constructor's.
     */
    @Provides
    fun provideReviewListVieModel(
        reviewRepository: ReviewRepository,
        headerFilterViewModel: HeaderFilterViewModel
    ) = ReviewListViewModel(headerFilterViewModel, reviewRepository)

    @Provides
    fun provideCreateReviewViewModel() = CreateReviewViewModel()

    @Provides
    fun provideReviewDetailViewModel(reviewRepository: ReviewRepository) = ReviewDetailViewModel(reviewRepository)

    @Provides
    fun provideEditReviewViewModel() = EditReviewViewModel()

    @Provides
    fun provideHomeReviewViewModel(reviewRepository: ReviewRepository) = HomeReviewViewModel(reviewRepository)
}
