/*
 * Marks Dagger bindings as service-scoped; the annotation is kept at runtime and fits types,
 * classes and functions.
 */
package com.t2p.developer.snp.v2.di.scope

import javax.inject.Scope

@Scope
@kotlin.annotation.Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScoped
