/*
 * Supplies a TransactionPagingProvider to Dagger by resolving a TransactionRepository from its
 * Provider and giving it to ApplicationModule.providesTransactionPagingProvider. The factory
 * stores only the module and that one provider.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.repositories.TransactionRepository;
import io.braverel.safe.ui.transactions.paging.TransactionPagingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTransactionPagingProviderFactory implements Factory<TransactionPagingProvider> {
  private final ApplicationModule module;

  /**
   * Stored as a Provider, so the repository and everything it depends on are built only when a
   * paging provider is first requested.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public ApplicationModule_ProvidesTransactionPagingProviderFactory(ApplicationModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionPagingProvider get() {
    // Each call resolves the repository again and calls the module method again, since no result
    // is kept in this factory.
    return providesTransactionPagingProvider(module, transactionRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesTransactionPagingProviderFactory create(
      ApplicationModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new ApplicationModule_ProvidesTransactionPagingProviderFactory(module, transactionRepositoryProvider);
  }

  public static TransactionPagingProvider providesTransactionPagingProvider(
      ApplicationModule instance, TransactionRepository repository) {
    // The module's result passes through Dagger's null check, which throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionPagingProvider(repository));
  }
}
