/*
 * Declares Retrofit shop endpoints: a paged product list per category, then a purchase and pay
 * pair per card. purchaseProductAsync returns a Payment, the same type payProductAsync takes as
 * its body, so a purchase result can be passed straight on to pay.
 */
package com.t2p.developer.snp.v2.api.service.product

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.Payment
import com.t2p.developer.snp.v2.model.api.body.redeem.ProductSendingBody
import com.t2p.developer.snp.v2.model.api.response.pay.PayResponse
import com.t2p.developer.snp.v2.model.api.response.product.PagedProductsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * Null categoryId is rejected by Retrofit as a path value; null query values are simply left
     * out.
     */
    @GET("/apiappv2/shop/product/{categoryId}")
    fun getProductListByCategoryIdAsync(
        @Path("categoryId") categoryId: Int?,
        @Query("Token") cardToken: String?,
        @Query("PageSize") pageSize: Int?,
        @Query("PageNo") pageNo: Int?
    ): Deferred<Response<ApiResponse<PagedProductsResponse>>>

    /**
     * The server's Payment in returnData is what the pay step below accepts.
     */
    @POST("/apiappv2/shop/product/{cardToken}/purchasing")
    fun purchaseProductAsync(
        @Path("cardToken") cardToken: String,
        @Body body: ProductSendingBody
    ): Deferred<Response<ApiResponse<Payment>>>

    /**
     * The Payment goes out as the JSON request body.
     */
    @POST("/apiappv2/shop/product/{cardToken}/pay")
    fun payProductAsync(
        @Path("cardToken") cardToken: String,
        @Body body: Payment
    ): Deferred<Response<ApiResponse<PayResponse>>>

}
