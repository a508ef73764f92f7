/*
 * Serves product data from two sources: a local DAO, read as plain LiveData lists or as paged
 * lists, and remote calls that list a category page, purchase a product and pay for it. Each
 * network method awaits a deferred response and converts it into a Result in the same way. A
 * success body becomes SUCCESS. An error body keeps its code, except that -599..-500 become a
 * server-error resource. Timeouts and other exceptions get fixed codes. DAO writes go through
 * updateProducts and the two clearProducts overloads.
 */
package com.t2p.developer.snp.v2.data.repository.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.service.product.ProductService
import com.t2p.developer.snp.v2.data.dao.product.ProductDao
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.Payment
import com.t2p.developer.snp.v2.model.api.body.redeem.ProductSendingBody
import com.t2p.developer.snp.v2.model.api.response.pay.PayResponse
import com.t2p.developer.snp.v2.model.api.response.product.PagedProductsResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.RedeemStatus
import com.t2p.developer.snp.v2.util.extension.parseError

import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDateTime

@Singleton
class ProductRepository @Inject constructor(
    private val productService: ProductService,
    private val productDao: ProductDao
) : BaseRepository() {

    /**
     * Observers are notified only when the DAO emits a list that differs from the previous one, so
     * repeated equal lists do not reach them.
     */
    fun getProductList(categoryId: Int, count: Int): LiveData<List<Product>> =
        productDao.getProductList(categoryId, count)
            .distinctUntilChanged()

    /**
     * Only the page size is configured, so the Paging defaults apply: with pageSize 20, the first
     * load asks for 60 items and prefetching starts 20 items from the end. The boundary callback
     * is told when the locally stored items run out.
     */
    fun getProductPagedList(
        categoryId: Int,
        pageSize: Int,
        boundaryCallback: PagedList.BoundaryCallback<Product>
    ): LiveData<PagedList<Product>> {
        return LivePagedListBuilder(getProductPagedList(categoryId),
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .build())
                .setBoundaryCallback(boundaryCallback)
                .build()
    }

    /**
     * A null list is ignored, so a caller can pass a response's data field in without checking it
     * first.
     */
    fun updateProducts(products: List<Product>?) {
        products?.let {
            productDao.insertAll(it)
        }
    }

    fun getProductByIdSync(id: Int) =
        Product(
            id,
            2,
            null,
            "Product Test",
            10F,
            RedeemStatus.ALLOW,
            "บาท",
            CreditType.JOYCASH,
            null,
            "This is description mtfk.",
            LocalDateTime.now().plusYears(1),
            null
        )

    fun clearProducts() {
        productDao.clear()
    }

    /**
     * Limits the DAO clear to one category, while the overload above calls clear with no category.
     */
    fun clearProducts(categoryId: Int) {
        productDao.clear(categoryId)
    }

    suspend fun callGetProductListByCategoryId(
        cardToken: String?,
        categoryId: Int,
        pageSize: Int,
        pageNo: Int
    ): Result<PagedProductsResponse>? {
        try {
            // cardToken may be null and is passed through as is, while pageNo and pageSize choose
            // which slice of the category the server returns.
            val resultApi = productService.getProductListByCategoryIdAsync(
                categoryId,
                cardToken,
                pageSize,
                pageNo
            ).await()

            return if (resultApi.isSuccessful) {
                resultApi.body()?.run {
                    // This return leaves the whole method, not just run; when body() is null, run
                    // yields null and the method returns null.
                    return Result(State.SUCCESS, code, message ?: "", data)
                }
            } else {
                resultApi.parseError()?.run {
                    code?.let {
                        return if (it in -599..-500)
                            Result(State.ERROR, it, R.string.error_server_error, null)
                        else
                            Result(State.ERROR, it, message ?: "", null)
                    }
                }
                // This line is reached when there is no parsable error body or the body has no
                // code. Such failures share -999 with unknown exceptions but carry the
                // server-error resource.
                Result(State.ERROR, -999, R.string.error_server_error, null)
            }

        } catch (ex: SocketTimeoutException) {
            // The timeout handler must stay before the general Exception handler, which would
            // otherwise catch it and report -999 instead of -408.
            ex.printStackTrace()
            return Result(State.ERROR, -408, R.string.error_connection_failed, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(State.ERROR, -999, R.string.error_unknown_error, null)
        }
    }

    /**
     * The product's name goes into productName. Results are mapped the same way as in
     * callGetProductListByCategoryId.
     */
    suspend fun callPurchaseProduct(cardToken: String, product: PendingProduct): Result<Payment>? {
        try {
            // The buyer's name is sent as senderName and the message to the receiver as message,
            // and the request is awaited before its result is mapped.
            val resultApi = productService.purchaseProductAsync(
                cardToken,
                ProductSendingBody(
                    productId = product.id,
                    productName = product.name,
                    senderName = product.buyerName,
                    receiverName = product.receiverName,
                    receiverMobileNo = product.receiverMobileNo,
                    message = product.messageToReceiver
                )
            ).await()

            return if (resultApi.isSuccessful) {
                resultApi.body()?.run {
                    return Result(State.SUCCESS, code, message ?: "", data)
                }
            } else {
                resultApi.parseError()?.run {
                    code?.let {
                        return if (it in -599..-500)
                            Result(State.ERROR, it, R.string.error_server_error, null)
                        else
                            Result(State.ERROR, it, message ?: "", null)
                    }
                }
                Result(State.ERROR, -999, R.string.error_server_error, null)
            }

        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            return Result(State.ERROR, -408, R.string.error_connection_failed, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(State.ERROR, -999, R.string.error_unknown_error, null)
        }
    }

    suspend fun callPayProduct(cardToken: String, payment: Payment): Result<PayResponse>? {
        try {
            // The payment object goes to the service unchanged alongside the card token, and the
            // result follows the same mapping as the other calls.
            val resultApi = productService.payProductAsync(cardToken, payment).await()

            return if (resultApi.isSuccessful) {
                resultApi.body()?.run {
                    return Result(State.SUCCESS, code, message ?: "", data)
                }
            } else {
                resultApi.parseError()?.run {
                    code?.let {
                        return if (it in -599..-500)
                            Result(State.ERROR, it, R.string.error_server_error, null)
                        else
                            Result(State.ERROR, it, message ?: "", null)
                    }
                }
                Result(State.ERROR, -999, R.string.error_server_error, null)
            }

        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            return Result(State.ERROR, -408, R.string.error_connection_failed, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result(State.ERROR, -999, R.string.error_unknown_error, null)
        }
    }

    /**
     * Supplies the data source factory that LivePagedListBuilder loads pages from, and the
     * one-argument call in the public method resolves to this private overload.
     */
    private fun getProductPagedList(categoryId: Int) = productDao.getPagedList(categoryId)
}
