/*
 * Gives card screens a shared view of the currently selected card from the repository.
 */
package com.t2p.developer.snp.v2.ui.card

import androidx.lifecycle.LiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.model.CardToken

abstract class BaseCardViewModel(
    private val cardRepository: CardRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so every observer shares this single LiveData;
     * getSelectedCardSync serves callers that need the value immediately instead.
     */
    val selectedCard: LiveData<CardToken?> = cardRepository.getSelectedCard()

    fun getSelectedCardSync(): CardToken? = cardRepository.getSelectedCardSync()

}
