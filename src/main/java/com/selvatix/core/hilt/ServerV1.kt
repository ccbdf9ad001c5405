/*
 * Javax qualifier annotation, kept in class files, that separates same-typed bindings at injection
 * points.
 */
package com.selvatix.core.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ServerV1
