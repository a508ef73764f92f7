/*
 * Wraps the two subscription consent calls of SubscriptionService so that their outcome comes back
 * as a Result instead of being thrown. Each method awaits the service's deferred response and maps
 * a successful body to a SUCCESS Result. A parsed error body becomes an ERROR Result carrying its
 * code, and when no error code can be read the Result falls back to -999. Timeouts become -408 and
 * other exceptions -999, both with a string resource id as the message. The class keeps no state
 * besides the injected service.
 */
package com.t2p.developer.snp.v2.data.repository.subscription

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.service.subscription.SubscriptionService
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.api.body.subscription.UpdateSubscriptionConsentBody
import com.t2p.developer.snp.v2.model.api.response.subscription.SubscriptionConsentResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent
import com.t2p.developer.snp.v2.util.extension.parseError

import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared per scoping component; it holds no per-call state, only the service.
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionService: SubscriptionService
) : BaseRepository() {

    /**
     * Returns null only when the call succeeds with an empty body; every other path yields a
     * Result.
     */
    suspend fun callGetSubscriptionConsent(groupToken: String): Result<SubscriptionConsentResponse>? {
        try {
            // await suspends until the deferred call completes; network failures surface here as
            // exceptions handled by the catch blocks below.
            val response = subscriptionService.getSubscriptionConsentAsync(
                groupToken).await()
            if (response.isSuccessful) {
                // A successful response without a body yields no result
                return response.body()?.run {

                    Result(
                        state = State.SUCCESS,
                        code = this.code,
                        message = this.message ?: "",
                        data = this.data
                    )
                }
            } else {
                // If the error body cannot be parsed or carries no code, both lets yield null and
                // control falls through to the -999 fallback.
                response.parseError()?.let {
                    it.code?.let { code ->
                        // Codes from -599 to -500 are server errors
                        return if (code in -500 downTo -599) {
                            // For example, code -503 falls in the range, so the parsed message is
                            // replaced by the generic server error resource, while -404 keeps the
                            // parsed message.
                            Result(
                                state = State.ERROR,
                                code = code,
                                message = R.string.error_server_error,
                                data = null
                            )
                        } else {
                            Result(
                                state = State.ERROR,
                                code = code,
                                message = it.message ?: "",
                                data = null
                            )
                        }
                    }
                }
            }

            // Reached only for an error response without a usable code.
            return Result(
                state = State.ERROR,
                code = -999,
                message = R.string.error_server_error,
                data = null
            )

        } catch (e: SocketTimeoutException) {
            // This handler comes before the general Exception one, so a timeout reports -408 and
            // the connection failure message rather than unknown error.
            e.printStackTrace()
            return Result(
                state = State.ERROR,
                code = -408,
                message = R.string.error_connection_failed,
                data = null
            )
        } catch (e: Exception) {
            // Any other exception thrown inside the try becomes -999 with the unknown error
            // message.
            e.printStackTrace()
            return Result(
                state = State.ERROR,
                code = -999,
                message = R.string.error_unknown_error,
                data = null
            )
        }
    }


    /**
     * Update subscription consents
     */
    suspend fun callUpdateSubscriptionConsent(
        groupToken: String,
        consent: SubscriptionConsent
    )
            : Result<Any>? {
        // Uses the same result mapping as callGetSubscriptionConsent; only the request differs,
        // with token and consent sent together in one body.
        try {
            val body = UpdateSubscriptionConsentBody(
                groupToken = groupToken,
                subscriptionConsent = consent
            )
            val response = subscriptionService.updateSubscriptionConsentAsync(
                body = body
            ).await()
            if (response.isSuccessful) {
                // A successful response without a body yields no result
                return response.body()?.run {
                    Result(
                        state = State.SUCCESS,
                        code = this.code,
                        message = this.message ?: "",
                        data = this.data
                    )
                }
            } else {
                // An unparseable error or one without a code falls through to the -999 fallback
                // below.
                response.parseError()?.let {
                    it.code?.let { code ->
                        // Codes from -599 to -500 are server errors
                        return if (code in -500 downTo -599) {
                            Result(
                                state = State.ERROR,
                                code = code,
                                message = R.string.error_server_error,
                                data = null
                            )
                        } else {
                            Result(
                                state = State.ERROR,
                                code = code,
                                message = it.message ?: "",
                                data = null
                            )
                        }
                    }
                }
            }

            return Result(
                state = State.ERROR,
                code = -999,
                message = R.string.error_server_error,
                data = null
            )

        } catch (e: SocketTimeoutException) {
            // Checked before Exception so a timeout keeps its own -408 code.
            e.printStackTrace()
            return Result(
                state = State.ERROR,
                code = -408,
                message = R.string.error_connection_failed,
                data = null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return Result(
                state = State.ERROR,
                code = -999,
                message = R.string.error_unknown_error,
                data = null
            )
        }
    }
}
