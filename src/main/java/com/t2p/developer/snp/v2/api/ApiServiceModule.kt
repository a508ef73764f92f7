/*
 * Registers each v2 Retrofit service interface in the singleton component. Every provider asks the
 * one injected Retrofit to build an implementation of its interface, so all services share its
 * base URL, client and converters. @Singleton keeps one instance of each service for the app's
 * lifetime.
 */
package com.t2p.developer.snp.v2.api

import com.t2p.developer.snp.v2.api.service.agreement.AgreementService
import com.t2p.developer.snp.v2.api.service.card.CardService
import com.t2p.developer.snp.v2.api.service.coupon.CouponService
import com.t2p.developer.snp.v2.api.service.news.NewsService
import com.t2p.developer.snp.v2.api.service.product.ProductService
import com.t2p.developer.snp.v2.api.service.subscription.SubscriptionService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {

    /**
     * Retrofit.create builds a proxy from the interface's annotations; adding a service means
     * adding its interface and one more provider like this one.
     */
    @Singleton
    @Provides
    fun provideCouponService(retrofit: Retrofit): CouponService = retrofit.create(CouponService::class.java)

    @Singleton
    @Provides
    fun provideCardService(retrofit: Retrofit): CardService = retrofit.create(CardService::class.java)

    @Singleton
    @Provides
    fun provideProductService(retrofit: Retrofit): ProductService = retrofit.create(ProductService::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionService(retrofit: Retrofit): SubscriptionService =
        retrofit.create(SubscriptionService::class.java)

    @Singleton
    @Provides
    fun provideAgreementService(retrofit: Retrofit): AgreementService = retrofit.create(AgreementService::class.java)

    @Singleton
    @Provides
    fun provideNewsService(retrofit: Retrofit): NewsService = retrofit.create(NewsService::class.java)
}
