/*
 * Drives a redemption screen that shows products for the selected card, grouped into three
 * categories: redeem, buy and donate. A network load runs on the IO dispatcher. It clears the
 * product repository, fetches the first page of each category and stores those products tagged
 * with their index and category id. It then posts to the reload trigger, so each category list
 * re-queries the repository. The three lists feed categoryList, which holds one entry per
 * non-empty category, and categoryMenuList derives the category types from it. Loading status
 * brackets each network load, and service errors surface as alert events.
 */
package com.t2p.developer.snp.v2.ui.redemption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.api.response.product.PagedProductsResponse
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategory
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.getAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedemptionViewModel(
    private val cardRepository: CardRepository,
    private val productRepository: ProductRepository
) : BaseCardViewModel(cardRepository) {

    private val _loadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus>
        get() = _loadingStatus

    /**
     * Each post makes all three switchMaps drop their previous repository source and subscribe to
     * a fresh query. No product list emits until the first post.
     */
    private val _reloadTrigger = MutableLiveData<Unit>()

    val redeemProductList: LiveData<List<Product>> =
        _reloadTrigger.switchMap { getProductsByCategory(ProductCategoryType.COUPON_REDEEM) }

    val buyProductList: LiveData<List<Product>> =
        _reloadTrigger.switchMap { getProductsByCategory(ProductCategoryType.COUPON_BUY) }

    val donateProductList: LiveData<List<Product>> =
        _reloadTrigger.switchMap { getProductsByCategory(ProductCategoryType.DONATE) }

    /**
     * Each handler replaces only its own category's entry, so one list emitting never drops the
     * other two. Empty emissions are ignored, so a category stays listed with its old products
     * unless the list was cleared beforehand.
     */
    val categoryList: MediatorLiveData<MutableList<ProductCategory>> =
        MediatorLiveData<MutableList<ProductCategory>>().apply {
            addSource(redeemProductList) {
                if (it.isNotEmpty()) {
                    // Works on a copy and then assigns it, so observers are notified with the
                    // rebuilt list.
                    val dataList = value?.toMutableList() ?: mutableListOf()
                    dataList.removeAll { it.type == ProductCategoryType.COUPON_REDEEM }
                    dataList.add(ProductCategory(ProductCategoryType.COUPON_REDEEM, it))
                    if (dataList.size > 1) {
                        // Orders categories by orderId rather than by arrival. For example, if
                        // DONATE arrives before COUPON_REDEEM, the list still ends up sorted by
                        // their orderIds. A null type sorts first.
                        dataList.sortBy { it.type?.orderId }
                    }
                    value = dataList
                }
            }
            addSource(buyProductList) {
                if (it.isNotEmpty()) {
                    val dataList = value?.toMutableList() ?: mutableListOf()
                    dataList.removeAll { it.type == ProductCategoryType.COUPON_BUY }
                    dataList.add(ProductCategory(ProductCategoryType.COUPON_BUY, it))
                    if (dataList.size > 1) {
                        dataList.sortBy { it.type?.orderId }
                    }
                    value = dataList
                }
            }
            addSource(donateProductList) {
                if (it.isNotEmpty()) {
                    val dataList = value?.toMutableList() ?: mutableListOf()
                    dataList.removeAll { it.type == ProductCategoryType.DONATE }
                    dataList.add(ProductCategory(ProductCategoryType.DONATE, it))
                    if (dataList.size > 1) {
                        dataList.sortBy { it.type?.orderId }
                    }
                    value = dataList
                }
            }
        }

    /**
     * distinct is a second guard, since each handler already removes its type before re-adding it.
     */
    val categoryMenuList: LiveData<List<ProductCategoryType>> =
        categoryList.map { it.mapNotNull { it.type }.distinct() }

    private val pageSize = 10

    /**
     * Emits null while no card is selected.
     */
    val credits: LiveData<List<Credit>?> = selectedCard.map { it?.credits }

    fun setSelectedCard(cardNo: String?) {
        cardRepository.setSelectedCard(cardNo)
    }

    fun initCategories() {
        // Set synchronously on the calling thread, so reloadDataFromCache sees PROCESSING as soon
        // as the load starts.
        _loadingStatus.value = LoadingStatus.PROCESSING
        viewModelScope.launch(Dispatchers.IO) {
            loadCategoriesFromService()
            // Posted only after all three categories are stored, so the switchMaps query a
            // repository that is already filled.
            _reloadTrigger.postValue(Unit)
            _loadingStatus.postValue(LoadingStatus.FINISHED)
        }
    }

    fun refresh() {
        _loadingStatus.value = LoadingStatus.PROCESSING
        // Clears the list in place without emitting. The handlers then rebuild from empty, and
        // observers keep seeing the old value until the next source emission.
        categoryList.value?.clear()
        viewModelScope.launch(Dispatchers.IO) {
            // The card is reloaded first, so the product calls use its current token.
            loadCardFromService()
            loadCategoriesFromService()
            _reloadTrigger.postValue(Unit)
            _loadingStatus.postValue(LoadingStatus.FINISHED)
        }
    }

    fun reloadDataFromCache() {
        categoryList.value?.clear()
        // Skips the trigger while a network load is running, because that load posts the trigger
        // itself when it finishes.
        if (_loadingStatus.value != LoadingStatus.PROCESSING) {
            _reloadTrigger.value = Unit
        }
    }

    private fun getProductsByCategory(categoryType: ProductCategoryType): LiveData<List<Product>> {
        // Each list shows at most five products, although a service fetch stores up to pageSize of
        // them.
        return productRepository.getProductList(categoryId = categoryType.id, count = 5)
    }

    private suspend fun loadCategoriesFromService() {
        // Clearing first removes products from the previous load. A category whose call fails or
        // returns nothing stays empty.
        productRepository.clearProducts()
        loadCategoryFromService(ProductCategoryType.COUPON_REDEEM)
        loadCategoryFromService(ProductCategoryType.COUPON_BUY)
        loadCategoryFromService(ProductCategoryType.DONATE)
    }

    private suspend fun loadCardFromService() {
        val result = callGetCardByTokenService()
        if (result != null) {
            // An error posts an alert and yields no card
            val token = when (result.state) {
                State.SUCCESS -> result.data
                State.ERROR -> {
                    _alert.postValue(Event(result.getAlert()))
                    null
                }
                else -> null
            }
            // Only a successful result replaces the selected card. A null result or any other
            // state leaves the current selection unchanged.
            token?.let { cardRepository.setSelectedCard(it) }
        }
    }

    private suspend fun loadCategoryFromService(categoryType: ProductCategoryType) {
        val result = callGetProductListService(categoryType.id)
        if (result != null) {
            // An error posts an alert and yields no products
            val response = when (result.state) {
                State.SUCCESS -> result.data
                State.ERROR -> {
                    _alert.postValue(Event(result.getAlert()))
                    null
                }
                else -> null
            }
            // Each product is mutated in place. indexId records its position within the fetched
            // page.
            response?.products?.let { products ->
                productRepository.updateProducts(products.mapIndexed { index, product ->
                    product.apply {
                        indexId = index
                        categoryId = categoryType.id
                    }
                })
            }
        }
    }

    private suspend fun callGetCardByTokenService(): Result<CardToken>? {
        // The token is null when no card is selected, and it is passed through as it is.
        return cardRepository.callGetCardWithToken(cardToken = getSelectedCardSync()?.token)
    }

    private suspend fun callGetProductListService(categoryId: Int): Result<PagedProductsResponse>? {
        // Every load requests page 1 with pageSize items.
        return productRepository.callGetProductListByCategoryId(
            cardToken = getSelectedCardSync()?.token,
            pageSize = pageSize,
            categoryId = categoryId,
            pageNo = 1
        )
    }
}
