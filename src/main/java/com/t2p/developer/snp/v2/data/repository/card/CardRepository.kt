/*
 * Keeps a local card store, reached through CardDao, in step with the session and with a remote
 * card lookup. syncCardsWithSession clears the store, fills in missing credits from
 * defaultCredits, and reinserts the session's cards. The write methods pass non-null arguments on
 * to the DAO and quietly ignore null. Reads come back as LiveData, or as a blocking call for the
 * selected card. callGetCardWithToken fetches one card and turns a success, an error body or an
 * exception into a Result.
 */
package com.t2p.developer.snp.v2.data.repository.card

import androidx.lifecycle.LiveData
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.v2.api.service.card.CardService
import com.t2p.developer.snp.v2.data.dao.card.CardDao
import com.t2p.developer.snp.v2.data.repository.BaseRepository
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.util.extension.parseError
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CardRepository @Inject constructor(
    private val session: Session,
    private val cardService: CardService,
    private val cardDao: CardDao
) : BaseRepository() {

    fun setCards(cards: List<CardToken>?) {
        // A null list is ignored, but an empty list still reaches insertAll.
        cards?.also { cardDao.insertAll(it) }
    }

    fun syncCardsWithSession() {
        // Clearing first removes cards that are no longer in the session instead of leaving them
        // next to the reinserted ones.
        clearCards()
        val cards = session.cards.map {
            // apply returns the same card, and credits is filled only when it is null, so existing
            // credits are kept.
            it.apply {
                if (credits == null) credits = defaultCredits
            }
        }
        setCards(cards)
    }

    fun getCardListFromCache(): LiveData<List<CardToken>> = cardDao.getCardList()

    fun getSelectedCard(): LiveData<CardToken?> = cardDao.latestSelectedCardDistinct

    fun getSelectedCardSync(): CardToken? = cardDao.getLatestSelectedCardSync()

    fun setSelectedCard(cardNo: String?) {
        cardNo?.run { cardDao.updateLatestSelectedCard(this) }
    }

    fun setSelectedCard(card: CardToken?) {
        card?.run { cardDao.updateLatestSelectedCard(this) }
    }

    fun updateCard(card: CardToken?) {
        card?.run { cardDao.update(this) }
    }

    fun clearCards() {
        cardDao.clear()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun callGetCardWithToken(cardToken: String?): Result<CardToken>? {
        val defaultIncludeList = listOf(
            "card_credits",
            "card_noti_unread",
            "card_addresses",
            "card_profile",
            "no_change_session_token",
            "consent",
            "dont_bypass_kyc"
        )
        // joinToString uses its default ", " separator, giving "card_credits, card_noti_unread, …"
        // as one query value.
        val include = defaultIncludeList.joinToString()
        return runCatching {
            val response = cardService.getCardWithTokenAsync(cardToken, include).await()
            if (response.isSuccessful) {
                // A successful response with a null body makes the method return null rather than
                // an error Result.
                response.body()?.let {
                    Result(
                        state = State.SUCCESS,
                        code = it.code,
                        message = it.message ?: "",
                        data = it.data
                    )
                }
            } else {
                // If the error body can't be parsed, or it has no code, both safe calls yield null
                // and the elvis falls back to code -999 with the generic server error text.
                response.parseError()?.run {
                    code?.run {
                        // Codes from -599 to -500, for example -503, get the fixed server error
                        // string. Any other code, such as -401, keeps the server's message, or
                        // empty text when there is none.
                        when (this) {
                            in -599..-500 -> {
                                Result(
                                    state = State.ERROR,
                                    code = this,
                                    message = R.string.error_server_error
                                )
                            }
                            else -> {
                                Result(
                                    state = State.ERROR,
                                    code = this,
                                    message = message.orEmpty()
                                )
                            }
                        }
                    }
                } ?: Result(state = State.ERROR, code = -999, message = R.string.error_server_error)
            }
        }.getOrElse { exception ->
            // Only exceptions are mapped to error results; other throwables propagate
            if (exception !is Exception) throw exception
            exception.printStackTrace()
            // A timeout becomes -408 with the connection-failed text. Any other exception,
            // including one thrown by await, becomes -999.
            return when (exception) {
                is SocketTimeoutException -> Result(
                    state = State.ERROR,
                    code = -408,
                    message = R.string.error_connection_failed
                )
                else -> Result(state = State.ERROR, code = -999, message = R.string.error_unknown_error)
            }
        }
    }
}
