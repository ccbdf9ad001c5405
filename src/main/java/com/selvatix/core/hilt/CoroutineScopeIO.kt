/*
 * Javax qualifier annotation, kept in class files, that marks one of several same-typed injected
 * bindings.
 */
package com.selvatix.core.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineScopeIO
