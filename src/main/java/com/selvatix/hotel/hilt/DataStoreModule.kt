/*
 * Hands the local-store data sources to dependency injection, each built from the application
 * context. Only the UserFlowPreferences DataStore is a singleton, and
 * UserFlowPreferencesDataSource wraps that one store. Every other provider is unscoped and builds
 * a new data source object for each injection.
 */
package com.selvatix.hotel.hilt

import android.content.Context
import androidx.datastore.core.DataStore
import com.selvatix.hotel.core.localstore.UserFlowPreferences
import com.selvatix.localstore.ImageUrlDataSource
import com.selvatix.localstore.MinMoneyDataSource
import com.selvatix.localstore.NumberOpenAppDataSource
import com.selvatix.localstore.UrlDataSource
import com.selvatix.localstore.branch.BranchDataSource
import com.selvatix.localstore.branch.RememberBranchDataSource
import com.selvatix.localstore.language.LanguageDataSource
import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource
import com.selvatix.localstore.userflow.userFlowsDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataStoreModule {

    /**
     * Kept as a singleton because a DataStore must have only one active instance per file in a
     * process; it returns the userFlowsDataStore extension on the application context.
     */
    @Provides
    @Singleton
    fun provideUserFlowDataStore(@ApplicationContext appContext: Context): DataStore<UserFlowPreferences> {
        return appContext.userFlowsDataStore
    }

    /**
     * Receives the singleton store from the provider above, so every instance it creates reads and
     * writes the same data.
     */
    @Provides
    fun provideUserFlowDataStoreRepository(userFlowDataStore: DataStore<UserFlowPreferences>): UserFlowPreferencesDataSource {
        return UserFlowPreferencesDataSource(userFlowDataStore)
    }

    /**
     * Unscoped, so each injection site gets its own LanguageDataSource; passing the application
     * context keeps it from holding an activity.
     */
    @Provides
    fun provideLanguageDataSource(@ApplicationContext appContext: Context): LanguageDataSource {
        return LanguageDataSource(appContext)
    }

    @Provides
    fun provideMinMoneyDataSource(@ApplicationContext appContext: Context): MinMoneyDataSource {
        return MinMoneyDataSource(appContext)
    }

    @Provides
    fun provideImageUrlDataSource(@ApplicationContext appContext: Context): ImageUrlDataSource {
        return ImageUrlDataSource(appContext)
    }

    @Provides
    fun provideNumberOpenAppDataSource(@ApplicationContext appContext: Context): NumberOpenAppDataSource {
        return NumberOpenAppDataSource(appContext)
    }

    @Provides
    fun provideBranchDataSource(@ApplicationContext appContext: Context): BranchDataSource {
        return BranchDataSource(appContext)
    }

    @Provides
    fun provideRememberBranchDataSource(@ApplicationContext appContext: Context): RememberBranchDataSource {
        return RememberBranchDataSource(appContext)
    }

    @Provides
    fun provideUrlDataSource(@ApplicationContext appContext: Context): UrlDataSource {
        return UrlDataSource(appContext)
    }

}
