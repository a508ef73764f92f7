package com.t2p.developer.snp.v2.api

import com.t2p.developer.snp.v2.data.preference.app.DefaultAppSettingsPreference
import com.t2p.developer.snp.v2.util.auth.BasicAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OkHttpClientModule {

    @Provides
    fun provideOkHttpClientBuilder(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)

    /**
     * Every v2 call carries the Basic authorization and the app's current language; the language
     * is read per request, so a change in settings applies to the next call.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        appSettingsPreference: DefaultAppSettingsPreference,
        builder: OkHttpClient.Builder
    ): OkHttpClient = builder.addInterceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", BasicAuth.generate())
                .header("Accept-Language", appSettingsPreference.language)
                .build()
        )
    }.build()
}
