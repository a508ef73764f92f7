/*
 * Declares Retrofit coupon endpoints: count, single detail, paged list by type and marking one as
 * read. The card token travels as the Token query parameter for reads and as a path segment for
 * the read mark.
 */
package com.t2p.developer.snp.v2.api.service.coupon

import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.api.response.coupon.CouponCountResponse
import com.t2p.developer.snp.v2.model.api.response.coupon.PagedCouponsResponse
import com.t2p.developer.snp.v2.model.coupon.Coupon
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    /**
     * Retrofit omits a query parameter whose value is null, so a null cardToken sends no Token at
     * all.
     */
    @GET("/apiappv2/coupon/count")
    fun getCouponCountAsync(
        @Query("Token") cardToken: String?
    ): Deferred<Response<ApiResponse<CouponCountResponse>>>

    /**
     * Uses PUT on the gift path; both path values must be non-null at call time or Retrofit
     * throws.
     */
    @PUT("/apiappv2/gift/{token}/unread/{couponId}")
    fun markReadCouponAsync(
        @Path("token") cardToken: String?,
        @Path("couponId") couponId: Int?
    ): Deferred<Response<ApiResponse<Any>>>

    @GET("/apiappv2/coupon/detail/{couponId}")
    fun getCouponByIdAsync(
        @Path("couponId") couponId: Int?,
        @Query("Token") cardToken: String?
    ) : Deferred<Response<ApiResponse<Coupon>>>

    /**
     * Null pageSize or pageNo are dropped from the query, leaving paging to the server's defaults.
     */
    @GET("/apiappv2/coupon/me")
    fun getCouponsByTypeAsync(
        @Query("Token") cardToken: String?,
        @Query("Type") couponType: String,
        @Query("PageSize") pageSize: Int?,
        @Query("PageNo") pageNo: Int?
    ) : Deferred<Response<ApiResponse<PagedCouponsResponse>>>

}
