/*
 * Builds ProductRepository instances for Dagger from a ProductService provider and a ProductDao
 * provider. get resolves both and hands them to newInstance, which calls the constructor. create
 * merely wraps the providers, so no dependency is fetched before get runs.
 */
package com.t2p.developer.snp.v2.data.repository.product;

import com.t2p.developer.snp.v2.api.service.product.ProductService;
import com.t2p.developer.snp.v2.data.dao.product.ProductDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductDao> productDaoProvider;

  public ProductRepository_Factory(Provider<ProductService> productServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    this.productServiceProvider = productServiceProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public ProductRepository get() {
    // The service is resolved before the DAO, and each call constructs a new repository, since
    // this class keeps no instance.
    return newInstance(productServiceProvider.get(), productDaoProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ProductService> productServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    return new ProductRepository_Factory(productServiceProvider, productDaoProvider);
  }

  public static ProductRepository newInstance(ProductService productService,
      ProductDao productDao) {
    return new ProductRepository(productService, productDao);
  }
}
