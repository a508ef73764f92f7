package com.t2p.developer.snp.v2.api.logger

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Sends OkHttp's log lines to Timber. A line longer than one logcat entry holds is written in
 * pieces, so long JSON bodies are not cut off.
 */
class HttpOptimizedLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.length <= MAX_LENGTH) {
            Timber.tag(TAG).d(message)
            return
        }
        var start = 0
        while (start < message.length) {
            val end = minOf(start + MAX_LENGTH, message.length)
            Timber.tag(TAG).d(message.substring(start, end))
            start = end
        }
    }

    companion object {
        private const val TAG = "OkHttp"
        private const val MAX_LENGTH = 4000
    }
}
