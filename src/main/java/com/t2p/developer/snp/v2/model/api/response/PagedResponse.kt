/*
 * Base class that gives paged API responses the total page count, page number and page size
 * fields.
 */
package com.t2p.developer.snp.v2.model.api.response

import com.google.gson.annotations.SerializedName

open class PagedResponse {

    @SerializedName("TotalPage")
    val pageTotal: Int? = 0
    @SerializedName("PageNo")
    val pageNo: Int? = 1
    @SerializedName("PageSize")
    val pageSize: Int? = pageNo
}
