/*
 * Declares the Retrofit endpoints for policy terms: fetching the terms of a given type and
 * recording that the member accepted a new policy. Each call returns a Deferred that resolves to
 * the raw Retrofit Response, so callers await it and check the HTTP status before reading the
 * envelope.
 */
package com.t2p.developer.snp.v2.api.service.agreement

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.api.body.policy.AcceptPolicyBody
import com.t2p.developer.snp.v2.model.api.response.policy.PolicyResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AgreementService {

    /**
     * Only the code and message are typed. returnData has no declared shape (Any).
     */
    @POST("/apiappv2/account/acceptnewpolicy")
    fun setAcceptPolicyAsync(
        @Body body: AcceptPolicyBody
    ): Deferred<Response<ApiResponse<Any>>>

    /**
     * The type value is sent as the type query parameter; a null value can't be passed because the
     * parameter is non-null.
     */
    @GET("/apiappv2/terms")
    fun getPolicyAsync(
        @Query("type") type: String
    ) : Deferred<Response<ApiResponse<PolicyResponse>>>

}
