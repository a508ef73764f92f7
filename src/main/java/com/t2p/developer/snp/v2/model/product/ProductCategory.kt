/*
 * Groups products under one category type; nameRes is null when type is null.
 */
package com.t2p.developer.snp.v2.model.product

data class ProductCategory(
	val type: ProductCategoryType?,
	val products: List<Product>?
) {

	val nameRes = type?.categoryNameRes
}
