/*
 * Builds ViewModels from the Dagger-supplied map of class to Provider, so each ViewModel arrives
 * with its constructor dependencies injected.
 */
package com.t2p.developer.snp.v2.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class AppViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Takes the first entry whose key is the requested class or a subclass; no match throws.
		val creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
			?: throw IllegalArgumentException("unknown model class $modelClass")
		try {
			return creator.get() as T
		} catch (e: Exception) {
			throw RuntimeException(e)
		}
	}
}
