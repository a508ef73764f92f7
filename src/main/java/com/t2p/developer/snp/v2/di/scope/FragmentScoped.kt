package com.t2p.developer.snp.v2.di.scope

import javax.inject.Scope

/**
 * A custom [Scope] annotation for Dagger bindings scoped to a fragment.
 */
@Scope
@kotlin.annotation.Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
