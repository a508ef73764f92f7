/*
 * Keeps a paged product list for one category next to the selected card's credits. Setting a
 * category feeds `_categoryId`, and its `switchMap` asks the repository for a paged list. That
 * list's boundary callback calls the product service when the list is empty or its end is reached,
 * and the results go back through `updateProducts`. `refresh` re-fetches the card and clears the
 * cached products while resetting paging state. `pageNo` and `totalPage` are shared between the
 * callback and the IO coroutines.
 */
package com.t2p.developer.snp.v2.ui.redemption.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.getAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedemptionListViewModel(
		private val cardRepository: CardRepository,
		val productRepository: ProductRepository
) : BaseCardViewModel(cardRepository) {

	var totalPage = 0
	val pageSize = 10
	/**
	 * The next page to request from the service. It is reset to 1 on an empty list or a refresh,
	 * and goes up by one after each successful page.
	 */
	var pageNo = 2
	val credits: LiveData<List<Credit>?>

	private val _loadingStatus = MutableLiveData<LoadingStatus>()
	private val _reloadTrigger = MutableLiveData<Unit>()
	private val _categoryId: MediatorLiveData<Int> = MediatorLiveData()

	init {
		// Re-emitting the current category makes `switchMap` build a new paged list. Nothing
		// happens before a category has been set.
		_categoryId.addSource(_reloadTrigger) { _categoryId.value?.let { _categoryId.value = it } }
	}

	val productList: LiveData<PagedList<Product>> = _categoryId.switchMap { categoryIdVal ->
		productRepository.getProductPagedList(categoryIdVal, pageSize, object : PagedList.BoundaryCallback<Product>() {
			override fun onZeroItemsLoaded() {
				// TODO: check if load from api already has page > 1
				pageNo = 1
				callGetProductListService(categoryIdVal)
			}

			override fun onItemAtEndLoaded(itemAtEnd: Product) {
				// Load the next page while pages remain, or while the total is still unknown
				if (pageNo <= totalPage || totalPage == 0)
					callGetProductListService(categoryIdVal)
			}
		})
	}

	init {
		credits = selectedCard.map { card ->
			card?.credits
		}
	}

	val loadingStatus: LiveData<LoadingStatus> get() = _loadingStatus

	fun setSelectedCard(card: CardToken?) {
		cardRepository.setSelectedCard(card)
	}

	fun setCategoryType(category: ProductCategoryType?) {
		category?.let { _categoryId.value = it.id }
	}

	fun refresh() {
		_loadingStatus.value = LoadingStatus.PROCESSING

		viewModelScope.launch(Dispatchers.IO) {
			refreshCard()
			refreshProducts()
		}
	}

	fun reloadDataFromCache() {
		_reloadTrigger.value = Unit
	}

	suspend fun refreshCard() {
		callGetCardByTokenService()?.let { result ->
			val card = when (result.state) {
				State.SUCCESS -> result.data
				// On error the alert is posted and the branch yields null, so the stored selected
				// card is left unchanged.
				State.ERROR -> result.getAlert().apply {
					_alert.postValue(Event(this))
				}.let { null }
				else ->  null
			}
			card?.let { cardRepository.setSelectedCard(it) }
		}
	}

	private fun refreshProducts() {
		pageNo = 1
		// A `totalPage` of 0 means the total is unknown, which lets `onItemAtEndLoaded` keep
		// fetching.
		totalPage = 0
		_categoryId.value?.let { productRepository.clearProducts(it) }
	}

	suspend fun callGetCardByTokenService(): Result<CardToken>? {
		val token = getSelectedCardSync()?.token
		return cardRepository.callGetCardWithToken(token)
	}

	fun callGetProductListService(categoryId: Int) {
		// The token is read before launching and may be null; it is passed on as it is.
		val token = getSelectedCardSync()?.token
		viewModelScope.launch(Dispatchers.IO) {
			productRepository.callGetProductListByCategoryId(
					token,
					categoryId,
					pageSize,
					pageNo
			)?.let { result ->
				val response = when (result.state) {
					State.SUCCESS -> result.data
					State.ERROR -> result.getAlert().apply {
						_alert.postValue(Event(this))
					}.let { null }
					else -> null
				}

				response?.let { prodRes ->
					totalPage = prodRes.pageTotal ?: 0

					val products = prodRes.products?.mapIndexed { index, it ->
						// Manual set index from the position across all loaded pages
						it.also {
							// With `pageNo` 3, `pageSize` 10 and index 4, `indexId` is 24.
							it.indexId = ((pageNo - 1) * pageSize) + index
							it.categoryId = categoryId
						}
					}
					productRepository.updateProducts(products)
					// `pageNo` only advances on a successful response, so a failed page is
					// requested again with the same number.
					pageNo++
				}
			}
			// FINISHED is posted whether the call succeeded, failed or returned null.
			_loadingStatus.postValue(LoadingStatus.FINISHED)
		}
	}
}
