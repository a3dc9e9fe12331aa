/*
 * Declares a runtime-retained injection qualifier that tells apart bindings marked with it.
 */
package com.elravio.app.domain

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataDirectory
