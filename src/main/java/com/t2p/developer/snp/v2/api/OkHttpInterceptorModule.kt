/*
 * Supplies the logger and the HttpLoggingInterceptor that the OkHttp builder adds; neither is
 * scoped, so each injection gets a new instance.
 */
package com.t2p.developer.snp.v2.api

import com.t2p.developer.snp.BuildConfig
import com.t2p.developer.snp.v2.api.logger.HttpOptimizedLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class OkHttpInterceptorModule {

    @Provides
    fun provideHttpOptimizedLogger(): HttpOptimizedLogger = HttpOptimizedLogger()

    /**
     * Whole requests and responses are logged in debug builds only.
     */
    @Provides
    fun provideHttpLoggingInterceptor(httpOptimizedLogger: HttpOptimizedLogger): HttpLoggingInterceptor =
        HttpLoggingInterceptor(httpOptimizedLogger).apply {
            // With NONE the interceptor still sits in the chain but writes nothing to
            // HttpOptimizedLogger.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
}
