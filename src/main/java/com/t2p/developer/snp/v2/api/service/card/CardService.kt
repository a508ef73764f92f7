/*
 * Declares Retrofit lookups of card data by token, with an includes query selecting extra fields
 * to return.
 */
package com.t2p.developer.snp.v2.api.service.card

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.model.api.response.card.GetCardWithTokenResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CardService {

    /**
     * With a null cardToken Retrofit rejects the call, since a path value can't be null.
     */
    @GET("/apiappv2/card/{token}")
    fun getCardWithTokenAsync(
        @Path("token") cardToken: String?,
        @Query("includes") includes: String
    ): Deferred<Response<ApiResponse<CardToken>>>

    /**
     * Hits the same URL as getCardWithTokenAsync but parses returnData as
     * GetCardWithTokenResponse, so the token passed decides which shape the server sends.
     */
    @GET("/apiappv2/card/{token}")
    fun getCardsWithTokenAsync(
        @Path("token") groupToken: String,
        @Query("includes") includes: String
    ): Deferred<Response<ApiResponse<GetCardWithTokenResponse>>>
}
