/*
 * Fetches the policy and sends its acceptance through AgreementService. Each method suspends on
 * await() and then maps the reply into a Result. The mapping is written out again here rather than
 * taken from BaseRepository.call, so the three copies must be changed together. Possible results
 * are SUCCESS with the body's code, message and data, and ERROR with the server's code. A timeout
 * gives -408, and anything else gives -999.
 */
package com.t2p.developer.snp.v2.data.repository.agreement

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.service.agreement.AgreementService
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.api.body.policy.AcceptPolicyBody
import com.t2p.developer.snp.v2.model.api.response.policy.PolicyResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State.ERROR
import com.t2p.developer.snp.v2.model.common.State.SUCCESS
import com.t2p.developer.snp.v2.util.extension.parseError
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgreementRepository @Inject constructor(
	private val agreementService: AgreementService
) : BaseRepository() {

	suspend fun callGetPolicy(): Result<PolicyResponse>? {
		return try {
			// Requests the policy with type "P".
			val response = agreementService.getPolicyAsync(type = "P").await()
			if (response.isSuccessful) {

				// A 2xx reply with no body makes the method return null.
				response.body()?.let { body ->
					Result(SUCCESS, body.code, body.message.orEmpty(), body.data)
				}
			} else {
				// For example, an error body with code -520 gives ERROR -520 with the server-error
				// string. Code -403 keeps the body's own message. A missing body or code gives
				// -999.
				response.parseError()?.run {
					code?.let { errorCode ->
						// -500 to -599 are server-side failures
						if (errorCode in -500 downTo -599) {
							Result(ERROR, errorCode, R.string.error_server_error, null)
						} else {
							Result(ERROR, errorCode, message.orEmpty(), null)
						}
					}
				} ?: Result(ERROR, -999, R.string.error_server_error, null)
			}
		} catch (e: SocketTimeoutException) {
			e.printStackTrace()
			// Timeouts are caught first, so they report the connection-failed string instead of
			// the unknown-error one.
			Result(ERROR, -408, R.string.error_connection_failed, null)
		} catch (e: Exception) {
			e.printStackTrace()
			Result(ERROR, -999, R.string.error_unknown_error, null)
		}
	}

	/**
	 * Accepts the policy, sending the token as groupToken. Results are mapped as in
	 * callGetPolicy, so null again means a 2xx response with an empty body.
	 */
	suspend fun callAcceptPolicy(token: String): Result<Any>? {
		return try {
			val response = agreementService.setAcceptPolicyAsync(body = AcceptPolicyBody(groupToken = token)).await()
			if (response.isSuccessful) {

				// The data is typed Any, so callers get whatever the body's data field holds.
				response.body()?.let { body ->
					Result(SUCCESS, body.code, body.message.orEmpty(), body.data)
				}
			} else {
				response.parseError()?.run {
					code?.let { errorCode ->
						// -500 to -599 are server-side failures
						if (errorCode in -500 downTo -599) {
							Result(ERROR, errorCode, R.string.error_server_error, null)
						} else {
							Result(ERROR, errorCode, message.orEmpty(), null)
						}
					}
				} ?: Result(ERROR, -999, R.string.error_server_error, null)
			}
		} catch (e: SocketTimeoutException) {
			e.printStackTrace()
			Result(ERROR, -408, R.string.error_connection_failed, null)
		} catch (e: Exception) {
			// Any other exception thrown while awaiting or reading the reply ends here as -999.
			e.printStackTrace()
			Result(ERROR, -999, R.string.error_unknown_error, null)
		}
	}
}
