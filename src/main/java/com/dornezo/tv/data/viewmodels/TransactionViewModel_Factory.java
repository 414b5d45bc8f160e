/*
 * Dagger factory that builds TransactionViewModel objects. get() takes a TransactionRepository
 * from the stored provider on every call and passes it to newInstance, so each call returns a new
 * view model. create() wraps a provider in a new factory, and newInstance builds a view model
 * straight from a repository without any provider.
 */
package com.dornezo.tv.data.viewmodels;

import com.dornezo.tv.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    // The provider is asked again on each call, so whether two view models share one repository
    // depends on how the provider is scoped.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionViewModel_Factory(transactionRepositoryProvider);
  }

  public static TransactionViewModel newInstance(TransactionRepository transactionRepository) {
    return new TransactionViewModel(transactionRepository);
  }
}
