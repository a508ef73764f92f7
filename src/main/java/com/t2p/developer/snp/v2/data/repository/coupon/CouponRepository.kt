/*
 * Keeps coupons in a local cache and calls the coupon web service, turning each network reply into
 * a Result. UI-facing reads come from CouponDao as LiveData or a paged list, so screens watch the
 * cache rather than the network. The @WorkerThread methods write or query the cache directly, and
 * callers must keep them off the main thread. The suspend call methods share one shape: await the
 * service call, map a success body or an error body to a Result, and turn exceptions into fixed
 * error codes. Callers are expected to store fetched coupons through updateCoupons or
 * updateCouponDetails so the observed cache updates.
 */
package com.t2p.developer.snp.v2.data.repository.coupon

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.service.coupon.CouponService
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.api.response.coupon.CouponCountResponse
import com.t2p.developer.snp.v2.model.api.response.coupon.PagedCouponsResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponStatus
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.util.extension.parseError
import java.net.SocketTimeoutException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime

/**
 * A single instance is shared through injection, so every caller reads and writes the same DAO.
 */
@Singleton
class CouponRepository @Inject constructor(
    private val couponService: CouponService,
    private val couponDao: CouponDao
) : BaseRepository() {
    /**
     * Builds a LiveData paged list of one coupon type from the cache, with pages of pageSize
     * items; the boundary callback is where callers fetch more from the network once the cached
     * items run out.
     */
    fun getCouponPagedList(
        type: CouponType,
        pageSize: Int,
        boundaryCallback: PagedList.BoundaryCallback<Coupon>
    ): LiveData<PagedList<Coupon>> {
        // Calls the private overload below, which takes only the type, to get the DAO's data
        // source factory.
        val factory = getCouponPagedList(type)
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .build()
        // Only the page size is set on the config, so the other paging settings keep the library
        // defaults.
        return LivePagedListBuilder(factory, pagedListConfig)
            .setBoundaryCallback(boundaryCallback)
            .build()
    }

    /**
     * The returned LiveData comes straight from the DAO, so observers see later inserts and
     * updates of this id.
     */
    fun getCouponById(id: Int): LiveData<Coupon> {
        return couponDao.getCouponById(id)
    }

    // Returns a fixed sample coupon with the given id instead of reading the cache.
    @WorkerThread
    fun getCouponByIdSync(id: Int): Coupon? {
        return Coupon(
            id,
            null,
            "Product Test",
            "12211423000",
            10f,
            CouponType.ACTIVE,
            CouponStatus.ACTIVE,
            "บาท",
            CreditType.JOYCASH,
            description = "This is description mtfk.",
            activeEndDate = LocalDateTime.now().plusYears(1)
        )
    }

    /**
     * A null coupon is ignored; otherwise the coupon is handed unchanged to the DAO insert.
     */
    @WorkerThread
    fun updateCoupon(coupon: Coupon?) {
        if (coupon != null) {
            couponDao.insert(coupon)
        }
    }

    /**
     * Merges a fetched coupon's details into the cache, or adds it as ACTIVE when it isn't cached
     * yet.
     */
    @WorkerThread
    fun updateCouponDetails(coupon: Coupon?) {
        if (coupon != null) {
            // A coupon with a null id is looked up as id 0.
            if (hasCoupon(coupon.id ?: 0)) {
                // When the row exists, only the fields produced by mapToDetails are passed to the
                // DAO update.
                couponDao.update(coupon.mapToDetails())
            } else {
                // A coupon not yet cached is inserted with its type mapped to ACTIVE.
                couponDao.insert(coupon.mapStatusAndType(CouponType.ACTIVE))
            }
        }
    }

    /**
     * Synchronous DAO check used by updateCouponDetails to choose between update and insert.
     */
    @WorkerThread
    fun hasCoupon(couponId: Int): Boolean {
        return couponDao.hasSync(couponId)
    }

    /**
     * Counts the cached coupons of one type; no network call is made.
     */
    @WorkerThread
    fun getCouponCountFromCache(type: CouponType): Int {
        return couponDao.count(type)
    }

    @WorkerThread
    fun clearCoupons() {
        couponDao.clear()
    }

    /**
     * Clears only the given type, whereas the overload above clears the whole coupon cache.
     */
    @WorkerThread
    fun clearCoupons(couponType: CouponType) {
        couponDao.clear(couponType)
    }

    /**
     * A null list writes nothing; every coupon is first passed through mapStatusAndType with the
     * given type and server time, both of which may be null.
     */
    @WorkerThread
    fun updateCoupons(
        coupons: List<Coupon>?,
        couponType: CouponType?,
        serverDateTime: LocalDateTime?
    ) {
        if (coupons != null) {
            // All mapped coupons go to the DAO in a single insertAll call.
            couponDao.insertAll(coupons.map {
                it.mapStatusAndType(couponType, serverDateTime)
            })
        }
    }

    /**
     * Returns null when the reply succeeds but has no body; every other outcome, including
     * exceptions, becomes a Result.
     */
    suspend fun callGetCouponById(
        cardToken: String?,
        id: Int?
    ): Result<Coupon>? {
        try {
            // await() suspends until the service reply arrives, and any failure it throws is
            // caught below.
            val response = couponService.getCouponByIdAsync(id, cardToken).await()
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // A missing server message becomes an empty string, and body.data is passed
                    // through as the payload.
                    Result(State.SUCCESS, body.code, body.message ?: "", body.data)
                } else {
                    null
                }
            } else {
                // parseError reads the error body of the failed reply; a null result falls through
                // to the generic -999 server error below.
                val errorResponse = response.parseError()
                if (errorResponse != null) {
                    val code = errorResponse.code
                    if (code != null) {
                        // The progression runs from -500 down to -599, so any code from -599 to
                        // -500 inclusive shows the server error string instead of the server's
                        // message; for example, -503 matches, while -404 keeps its own message.
                        if (code in -500 downTo -599) {
                            Result(
                                State.ERROR,
                                code,
                                R.string.error_server_error,
                                null
                            )
                        } else {
                            Result(State.ERROR, code, errorResponse.message ?: "", null)
                        }
                    } else {
                        // An error body with no code gets -999 and the server error string.
                        Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                    }
                } else {
                    Result(
                        State.ERROR,
                        -999,
                        R.string.error_server_error,
                        null
                    )
                }
            }
        } catch (s: SocketTimeoutException) {
            // The timeout catch comes before the general Exception catch, so a timeout is reported
            // as -408 with the connection failure string rather than as -999.
            s.printStackTrace()
            return Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (ex: Exception) {
            // Any other exception gives -999 with the unknown error string.
            ex.printStackTrace()
            return Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }


    /**
     * Fetches one page of coupons of a type from the server, using the same reply and error
     * mapping as callGetCouponById.
     */
    suspend fun callGetCouponListByCouponType(
        cardToken: String?,
        couponType: CouponType,
        pageSize: Int,
        pageNo: Int
    ): Result<PagedCouponsResponse>? {
        try {
            // The type name goes through Locale.ROOT lowercase and then capitalize, so ACTIVE is
            // sent as Active whatever the device locale is.
            val response = couponService.getCouponsByTypeAsync(
                cardToken,
                couponType.name.toLowerCase(Locale.ROOT)
                    .capitalize(Locale.ROOT),
                pageSize,
                pageNo
            ).await()
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result(State.SUCCESS, body.code, body.message ?: "", body.data)
                } else {
                    // As in the other calls, a successful reply with an empty body gives null, so
                    // callers must check for null as well as for the state.
                    null
                }
            } else {
                val errorResponse = response.parseError()
                if (errorResponse != null) {
                    val code = errorResponse.code
                    if (code != null) {
                        if (code in -500 downTo -599) {
                            Result(
                                State.ERROR,
                                code,
                                R.string.error_server_error,
                                null
                            )
                        } else {
                            Result(State.ERROR, code, errorResponse.message ?: "", null)
                        }
                    } else {
                        Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                    }
                } else {
                    Result(
                        State.ERROR,
                        -999,
                        R.string.error_server_error,
                        null
                    )
                }
            }
        } catch (s: SocketTimeoutException) {
            s.printStackTrace()
            return Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Reports a coupon as read on the server; the payload type is Any because only the state, code
     * and message are used by this method's callers.
     */
    suspend fun callMarkReadCoupon(
        cardToken: String?,
        couponId: Int
    ): Result<Any>? {
        try {
            val response = couponService.markReadCouponAsync(
                cardToken,
                couponId
            ).await()
            // Success is decided by the HTTP reply alone; the body code is copied into the Result
            // unchanged.
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result(State.SUCCESS, body.code, body.message ?: "", body.data)
                } else {
                    null
                }
            } else {
                val errorResponse = response.parseError()
                if (errorResponse != null) {
                    val code = errorResponse.code
                    if (code != null) {
                        if (code in -500 downTo -599) {
                            Result(
                                State.ERROR,
                                code,
                                R.string.error_server_error,
                                null
                            )
                        } else {
                            Result(State.ERROR, code, errorResponse.message ?: "", null)
                        }
                    } else {
                        Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                    }
                } else {
                    Result(
                        State.ERROR,
                        -999,
                        R.string.error_server_error,
                        null
                    )
                }
            }
        } catch (s: SocketTimeoutException) {
            s.printStackTrace()
            return Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Fetches the coupon counts from the server; this result is separate from
     * getCouponCountFromCache, which counts only what is stored locally.
     */
    suspend fun callGetCouponCount(
        cardToken: String?
    ): Result<CouponCountResponse>? {
        try {
            val response = couponService.getCouponCountAsync(cardToken).await()
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result(State.SUCCESS, body.code, body.message ?: "", body.data)
                } else {
                    null
                }
            } else {
                val errorResponse = response.parseError()
                if (errorResponse != null) {
                    val code = errorResponse.code
                    if (code != null) {
                        // The same -599 to -500 range check as the other calls maps these codes to
                        // the server error string.
                        if (code in -500 downTo -599) {
                            Result(
                                State.ERROR,
                                code,
                                R.string.error_server_error,
                                null
                            )
                        } else {
                            Result(State.ERROR, code, errorResponse.message ?: "", null)
                        }
                    } else {
                        Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                    }
                } else {
                    Result(
                        State.ERROR,
                        -999,
                        R.string.error_server_error,
                        null
                    )
                }
            }
        } catch (s: SocketTimeoutException) {
            s.printStackTrace()
            return Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Supplies the DAO paging factory for one coupon type to the public getCouponPagedList.
     */
    private fun getCouponPagedList(couponType: CouponType): DataSource.Factory<Int, Coupon> {
        return couponDao.getPagedList(couponType)
    }
}
