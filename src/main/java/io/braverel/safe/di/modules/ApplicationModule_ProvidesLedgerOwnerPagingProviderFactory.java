/*
 * Supplies a LedgerOwnerPagingProvider by passing a LedgerController from an injected provider to
 * ApplicationModule.providesLedgerOwnerPagingProvider. A controller therefore has to be obtainable
 * before this type can be built. get() resolves the controller and delegates to the static helper,
 * which null-checks the outcome.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.ledger.LedgerController;
import io.braverel.safe.ui.settings.owner.ledger.LedgerOwnerPagingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory implements Factory<LedgerOwnerPagingProvider> {
  private final ApplicationModule module;

  /**
   * This is the source of the controller handed to the module. Which LedgerController instance it
   * yields is decided by whoever supplies this provider to the constructor or to create().
   */
  private final Provider<LedgerController> ledgerControllerProvider;

  public ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory(ApplicationModule module,
      Provider<LedgerController> ledgerControllerProvider) {
    this.module = module;
    this.ledgerControllerProvider = ledgerControllerProvider;
  }

  @Override
  public LedgerOwnerPagingProvider get() {
    return providesLedgerOwnerPagingProvider(module, ledgerControllerProvider.get());
  }

  public static ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory create(
      ApplicationModule module, Provider<LedgerController> ledgerControllerProvider) {
    return new ApplicationModule_ProvidesLedgerOwnerPagingProviderFactory(module, ledgerControllerProvider);
  }

  public static LedgerOwnerPagingProvider providesLedgerOwnerPagingProvider(ApplicationModule module,
      LedgerController ledgerController) {
    // A null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesLedgerOwnerPagingProvider(ledgerController));
  }
}
