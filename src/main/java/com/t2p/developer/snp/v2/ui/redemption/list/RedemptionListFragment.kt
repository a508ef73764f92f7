/*
 * Lists the redeemable products of one category, with pull-to-refresh, a balance toolbar and
 * navigation to product details. The category comes from the fragment arguments, and observers on
 * the view model's loading status, credits and product list drive the screen. The first credits
 * emission builds the adapter and hands the category to the view model. Later emissions rebind the
 * existing rows with the new balances, and each product list is submitted to the adapter once it
 * exists.
 */
package com.t2p.developer.snp.v2.ui.redemption.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.databinding.FragmentRedemptionListBinding
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.CardPickerActivity
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionListFragment : Hilt_RedemptionListFragment() {

    companion object {
        fun newInstance() = RedemptionListFragment()
        /**
         * Storing the category in the arguments keeps it across recreation. getCategoryType reads
         * it back and returns null when it is absent.
         */
        fun newInstance(categoryType: ProductCategoryType?): RedemptionListFragment {
            val fragment = newInstance()
            val bundle = Bundle()
            bundle.putParcelable("categoryType", categoryType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentRedemptionListBinding
    private val viewModel: RedemptionListViewModel by viewModels()

    private var productListAdapter: ProductListAdapter? = null

    private val CARD_PICKER_REQUEST_CODE = 1000

    private fun getCategoryType(): ProductCategoryType? {
        return arguments?.getParcelable("categoryType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionListBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observers are registered last, after the toolbar and the refresh listener are set
        // up.
        initView()
        initEvent()
        initObserver()
    }

    private fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            getCategoryType()?.let { type ->
                tvTitle.setText(type.categoryNameRes)
                // COUPON_BUY shows the cash balance, and the other two categories show points.
                when (type) {
                    ProductCategoryType.COUPON_REDEEM -> {
                        setIsPointsVisible(true)
                    }
                    ProductCategoryType.COUPON_BUY -> {
                        setIsCashVisible(true)
                    }
                    ProductCategoryType.DONATE -> {
                        setIsPointsVisible(true)
                    }
                }
            }

            btnBack.setOnClickListener { activity?.onBackPressed() }
            cardView.setOnClickListener {
                val intent = Intent(context, CardPickerActivity::class.java)
                // The extra is null when there is no category or its creditType is null.
                val selectedCreditType = getCategoryType()?.creditType as? Parcelable
                intent.putExtra("creditType", selectedCreditType)
                startActivity(intent)
            }
        }
    }

    private fun initEvent() {
        // Refreshing only asks the view model to reload; the loadingStatus observer below turns
        // the spinner on and off.
        binding.refresher.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initObserver() {
        viewModel.loadingStatus.observe(viewLifecycleOwner) { status ->
            when (status ?: return@observe) {
                LoadingStatus.PROCESSING -> {
                    binding.refresher.isRefreshing = true
                }
                LoadingStatus.FINISHED -> {
                    binding.refresher.isRefreshing = false
                }
                else -> {
                }
            }
        }

        viewModel.credits.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Existing adapter is refreshed with new credits; otherwise the list is built
            productListAdapter?.apply {
                updateCredits(it)
                // Clearing the list and reloading from the cache makes every row bind again, so
                // the statuses use the new balances.
                submitList(null)
                viewModel.reloadDataFromCache()
            } ?: run {
                initProductList(it)
            }
        }

        viewModel.productList.observe(viewLifecycleOwner) {
            // Lists that arrive before the adapter exists are not kept.
            productListAdapter?.submitList(it)
        }
    }

    private fun initProductList(credits: List<Credit>?) {
        credits ?: return
        productListAdapter = ProductListAdapter()
            .apply {
                init(
                    credits,
                    getCategoryType()
                ) { navToProductDetails(it) }
            }
            .also {
                binding.rvProducts.adapter = it
            }
        // The category reaches the view model only after the adapter is attached, so any product
        // list emitted from then on has an adapter to go to.
        viewModel.setCategoryType(getCategoryType())
    }

    internal fun navToProductDetails(product: Product?) {
        // A null product opens nothing.
        product ?: return
        val intent = Intent(context, RedemptionProductDetailsActivity::class.java).apply {
            // The details screen receives the whole product under the "product" key.
            putExtra("product", product)
        }
        startActivity(intent)
    }
}
