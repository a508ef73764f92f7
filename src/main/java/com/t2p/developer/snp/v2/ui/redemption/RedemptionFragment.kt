/*
 * Builds the redemption screen: a category menu plus a list of product categories shown against
 * the user's credits, both filled from RedemptionViewModel LiveData. The card number from the
 * arguments reaches the view model in onCreate, and views, the swipe-to-refresh handler and
 * observers are then set up in that order. The category list adapter is created on the first
 * non-null credits value, and only then are categories loaded. Later credit values reuse that
 * adapter and reload from cache. Taps open the card picker, a category's product list or a
 * product's details as new activities.
 */
package com.t2p.developer.snp.v2.ui.redemption

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionBinding
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryCreditType
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.CardPickerActivity
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsActivity
import com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionFragment : Hilt_RedemptionFragment() {
    private lateinit var binding: FragmentRedemptionBinding

    private val viewModel: RedemptionViewModel by viewModels()

    private val CARD_PICKER_REQUEST_CODE = 1000
    private var categoryListAdapter: ProductCategoryParentAdapter? = null
    private var categoryMenuAdapter: ProductCategoryMenuAdapter? = null

    /**
     * Null when the fragment came from the no-argument newInstance, because arguments are then
     * null.
     */
    private fun getCardNo(): String? {
        return arguments?.getString("cardNo")
    }

    companion object {
        fun newInstance(): RedemptionFragment {
            return RedemptionFragment()
        }

        /**
         * Writes under "cardNo", the key getCardNo reads, so the card travels in the arguments
         * bundle.
         */
        fun newInstance(cardNo: String?): RedemptionFragment {
            val fragment = RedemptionFragment()
            val args = Bundle()
            args.putString("cardNo", cardNo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model holds the selected card, possibly null,
        // before observers attach.
        viewModel.setSelectedCard(getCardNo())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    /**
     * initView must run before initObserver: the menu adapter has to exist when categoryMenuList
     * first delivers, or the safe call drops that list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initEvent()
        initObserver()
    }

    /**
     * Does nothing while the fragment is not added, since refresh touches the adapters and view
     * model.
     */
    fun forceRefresh() {
        if (!isAdded) return
        refresh()
    }

    private fun initView() {
        initToolbar()
        initCategoryMenu()
    }

    private fun initEvent() {
        binding.refresher.setOnRefreshListener {
            refresh()
        }
    }

    private fun initObserver() {
        // Only PROCESSING and FINISHED move the spinner; any other status leaves it as it is.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            when (it) {
                LoadingStatus.PROCESSING -> binding.refresher.isRefreshing = true
                LoadingStatus.FINISHED -> binding.refresher.isRefreshing = false
                else -> return@observe
            }
        }
        viewModel.credits.observe(viewLifecycleOwner) {
            // Null credits are ignored. The first value builds the list adapter; later values
            // update it in place.
            it?.let { credits ->
                categoryListAdapter?.let { adapter ->
                    adapter.updateCredits(credits)
                    // Clearing first means the cached list that reloadDataFromCache sends to the
                    // categoryList observer is shown fresh against the new credits rather than
                    // compared with the old rows.
                    adapter.submitList(null)
                    viewModel.reloadDataFromCache()
                } ?: run {
                    initCategoryList(credits)
                }
            }
        }

        viewModel.redeemProductList.observe(viewLifecycleOwner) { data ->

        }
        viewModel.buyProductList.observe(viewLifecycleOwner) { data ->

        }
        viewModel.donateProductList.observe(viewLifecycleOwner) { data ->

        }
        // Safe calls drop any list that arrives before its adapter exists.
        viewModel.categoryMenuList.observe(viewLifecycleOwner) {
            categoryMenuAdapter?.submitList(it)
        }
        viewModel.categoryList.observe(viewLifecycleOwner) {
            categoryListAdapter?.submitList(it)
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            isCashVisible = false
            isPointsVisible = true

            tvTitle.apply {
                text = getString(R.string.txt_redeem_title)
            }

            btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
            cardView.setOnClickListener {
                navToSelectCard()
            }

        }
    }

    private fun initCategoryMenu() {
        categoryMenuAdapter = ProductCategoryMenuAdapter().apply {
            setOnItemClickListener {
                navToCategorizedProductList(it)
            }
        }
        // requireView works here because onCreateView has already returned the root.
        val rv = requireView().findViewById<RecyclerView>(R.id.rvCategoryMenu)
        rv.adapter = categoryMenuAdapter

    }

    private fun initCategoryList(credits: List<Credit>?) {
        credits?.let {
            categoryListAdapter = ProductCategoryParentAdapter().apply {
                setCredits(credits)
                setOnSeeAllClickListener {
                    navToCategorizedProductList(it)
                }
                setOnItemClickListener {
                    navToProductDetails(it)
                }
            }
            val rv = requireView().findViewById<RecyclerView>(R.id.rvCategories)
            rv.adapter = categoryListAdapter
            // Categories are requested only after the adapter is attached, so the first
            // categoryList value has somewhere to go.
            viewModel.initCategories()
        }
    }

    private fun navToSelectCard() {
        val intent = Intent(context, CardPickerActivity::class.java)
        // The Parcelable cast selects the Parcelable putExtra overload for the MIXED value.
        intent.putExtra("creditType", ProductCategoryCreditType.MIXED as Parcelable)
        startActivity(intent)
    }

    private fun navToCategorizedProductList(category: ProductCategoryType) {
        val intent = Intent(context, RedemptionListActivity::class.java)
        // The picked category is sent under "categoryType".
        intent.putExtra("categoryType", category as Parcelable)
        startActivity(intent)
    }

    /**
     * A null product opens nothing.
     */
    private fun navToProductDetails(product: Product?) {
        product?.let {
            val intent = Intent(context, RedemptionProductDetailsActivity::class.java)
            intent.putExtra("product", product as Parcelable)
            startActivity(intent)
        }
    }

    /**
     * Both lists are emptied before the view model reloads; the spinner then follows
     * loadingStatus.
     */
    private fun refresh() {
        categoryListAdapter?.submitList(null)
        categoryMenuAdapter?.submitList(null)
        viewModel.refresh()
    }

}
