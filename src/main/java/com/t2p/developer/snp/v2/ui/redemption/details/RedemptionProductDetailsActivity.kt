/*
 * Hosts the product redemption flow. It inflates the nav_redemption_product_redeem graph and sets
 * it with the launching intent's Product as the start destination's arguments, so the first
 * fragment reads it under the same "product" key.
 */
package com.t2p.developer.snp.v2.ui.redemption.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.model.product.Product
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionProductDetailsActivity : Hilt_RedemptionProductDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption_product_details)

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHost.navController

        val graph = navController.navInflater.inflate(R.navigation.nav_redemption_product_redeem)
        // If the intent carries no product, the bundle still holds the "product" key, but with a
        // null value.
        val extras = bundleOf("product" to intent.getParcelableExtra<Product>("product"))
        navController.setGraph(graph, extras)
    }
}
