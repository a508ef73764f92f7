package com.t2p.developer.snp.v2.util.extension

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the request in the background; its response and any failure are dropped.
 */
fun <T> Call<T>.enqueueIgnoreResponse() {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    })
}
