package com.t2p.developer.snp.v2.api.service.news

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.api.body.splash.MarkSplashBody
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsService {

    /**
     * Only code and message are typed. returnData is left untyped (Any).
     */
    @POST("/apiappv2/news/markuse")
    fun markSplashAsync(
        @Body body: MarkSplashBody
    ): Deferred<Response<ApiResponse<Any>>>

}
