/*
 * Gives the card picker the cached card list and saves the user's choice back to the repository as
 * the selected card.
 */
package com.t2p.developer.snp.v2.ui.card

import androidx.lifecycle.LiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.model.CardToken

class CardPickerViewModel(
    private val cardRepository: CardRepository
) : BaseViewModel() {

    /**
     * Each call fetches a LiveData from the repository again; the fragment calls it once when it
     * starts observing.
     */
    fun getCardList(): LiveData<List<CardToken>> = cardRepository.getCardListFromCache()

    fun setSelectedCard(card: CardToken) = cardRepository.setSelectedCard(card)

}
