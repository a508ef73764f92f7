/*
 * Declares Retrofit calls to read and update a member's subscription consent. Unlike the other
 * services here, the paths lack a leading slash, so they resolve against the base URL's path
 * rather than the host root.
 */
package com.t2p.developer.snp.v2.api.service.subscription

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.api.body.subscription.UpdateSubscriptionConsentBody
import com.t2p.developer.snp.v2.model.api.response.subscription.SubscriptionConsentResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionService {

    /**
     * groupToken becomes the last path segment.
     */
    @GET("apiappv2/appmember/consent/{groupToken}")
    fun getSubscriptionConsentAsync(
        @Path("groupToken") groupToken: String
    ): Deferred<Response<ApiResponse<SubscriptionConsentResponse>>>

    /**
     * returnData is left untyped; callers use the code and message.
     */
    @POST("apiappv2/appmember/consent")
    fun updateSubscriptionConsentAsync(
        @Body body: UpdateSubscriptionConsentBody
    ): Deferred<Response<ApiResponse<Any>>>

}
