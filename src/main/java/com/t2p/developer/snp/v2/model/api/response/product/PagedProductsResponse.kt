/*
 * Gson model for one page of products read from ShopProducts, with the paging fields inherited
 * from PagedResponse.
 */
package com.t2p.developer.snp.v2.model.api.response.product

import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.api.response.PagedResponse
import com.t2p.developer.snp.v2.model.product.Product

data class PagedProductsResponse(
        @SerializedName("ShopProducts")
        val products: List<Product>?
) : PagedResponse()
