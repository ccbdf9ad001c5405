/*
 * Provides a CoroutineScope on Dispatchers.IO; the binding is unscoped, so each injection gets a
 * new scope.
 */
package com.selvatix.hotel.hilt

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
class AppModule {

    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope = CoroutineScope(Dispatchers.IO)

}
