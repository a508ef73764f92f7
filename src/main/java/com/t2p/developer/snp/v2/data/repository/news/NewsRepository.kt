/*
 * Sends the ids of a list of news items to the mark-splash endpoint and turns the outcome into a
 * Result that holds a state, a numeric code and either the server's message or a string resource.
 * Success bodies, error bodies and thrown exceptions each map to their own codes.
 */
package com.t2p.developer.snp.v2.data.repository.news

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.api.service.news.NewsService
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.api.body.splash.MarkSplashBody
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.news.News
import com.t2p.developer.snp.v2.util.extension.parseError

import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepository @Inject constructor(private val newsService: NewsService) :
    BaseRepository() {

    suspend fun callMarkSplash(groupToken: String, newsList: List<News>): Result<*>? {
        try {
            // Ids are joined with commas and no spaces, so items with ids 3, 7 and 12 are sent as
            // "3,7,12".
            val resultApi = newsService.markSplashAsync(
                MarkSplashBody(groupToken, newsList.map { it.id }.joinToString(","))
            ).await()

            return if (resultApi.isSuccessful) {
                // A null success body makes run yield null, so the method then returns null
                // instead of a Result.
                resultApi.body()?.run {
                    return Result(State.SUCCESS, code, message ?: "", data)
                }
            } else {
                resultApi.parseError()?.run {
                    code?.let {
                        // Codes from -599 to -500 get the generic server-error resource: for
                        // example, -503 does, while -401 keeps the server's own message.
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
}
