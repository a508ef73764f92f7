/*
 * Binds AppViewModelFactory wherever a ViewModelProvider.Factory is injected.
 */
package com.t2p.developer.snp.v2.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

	@Binds
	internal abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory
}
