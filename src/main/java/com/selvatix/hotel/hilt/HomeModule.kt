/*
 * Tells Dagger how to build both home collection view models, each from the one HomeRepository the
 * installing component supplies.
 */
package com.selvatix.hotel.hilt

import com.selvatix.hotel.feature.home.element.icon.HomeIconCollectionViewModel
import com.selvatix.hotel.feature.home.element.immutable.ImmutableCollectionViewModel
import com.selvatix.hotel.repository.remote.v2.HomeRepository
import dagger.Module
import dagger.Provides

@Module
class HomeModule {
    /**
     * With no scope annotation, Dagger runs this method again for every injection request, so each
     * consumer gets its own view model.
     */
    @Provides
    fun provideIconCollectionViewModel(homeRepository: HomeRepository): HomeIconCollectionViewModel {
        return HomeIconCollectionViewModel(homeRepository)
    }

    @Provides
    fun provideImmutableCollectionViewModel(homeRepository: HomeRepository): ImmutableCollectionViewModel {
        return ImmutableCollectionViewModel(homeRepository)
    }
}
