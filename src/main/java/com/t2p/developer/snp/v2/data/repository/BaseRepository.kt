/*
 * Gives repositories one shared way to run Retrofit requests. call runs a blocking request and
 * turns every outcome into a Result: a success, an error body, a timeout or any other exception.
 * callVoid starts a request and ignores its reply.
 */
package com.t2p.developer.snp.v2.data.repository

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.response.ApiResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State.ERROR
import com.t2p.developer.snp.v2.model.common.State.SUCCESS
import com.t2p.developer.snp.v2.util.extension.enqueueIgnoreResponse
import com.t2p.developer.snp.v2.util.extension.parseError
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Response

abstract class BaseRepository {

	inline fun <T> call(responseAsync: () -> Response<ApiResponse<T>>): Result<T>? {

		return try {
			val response = responseAsync()
			if (response.isSuccessful) {

				// A 2xx reply with an empty body returns null rather than an error Result.
				response.body()?.let { body ->
					Result(SUCCESS, body.code, body.message.orEmpty(), body.data)
				}
			} else {
				// If the error body can't be parsed, or has no code, the result falls through to
				// -999.
				response.parseError()?.run {
					code?.let { errorCode ->
						// -500 to -599 are server-side failures
						if (errorCode in -500 downTo -599) {
							// Codes -599 to -500, for example -503, are shown with the generic
							// server-error string instead of the server's text.
							Result(ERROR, errorCode, R.string.error_server_error, null)
						} else {
							// Any other code, for example -404, keeps the message from the error
							// body.
							Result(ERROR, errorCode, message.orEmpty(), null)
						}
					}
				} ?: Result(ERROR, -999, R.string.error_server_error, null)
			}
		} catch (e: SocketTimeoutException) {
			// This catch must stay above the general Exception catch, which would otherwise take
			// timeouts as well.
			e.printStackTrace()
			Result(ERROR, -408, R.string.error_connection_failed, null)
		} catch (e: Exception) {
			e.printStackTrace()
			Result(ERROR, -999, R.string.error_unknown_error, null)
		}
	}

	fun callVoid(callEvent: () -> Call<Void>) {
		// The function returns Unit, so the caller never learns whether the request succeeded.
		callEvent().enqueueIgnoreResponse()
	}
}
