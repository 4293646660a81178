/*
 * Supplies a LedgerController by passing an Android Context from an injected provider to
 * ApplicationModule.providesLedgerController. LedgerController is also the input type of the
 * LedgerOwnerPagingProvider factory in this package.
 */
package io.braverel.safe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.ui.settings.owner.ledger.LedgerController;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLedgerControllerFactory implements Factory<LedgerController> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLedgerControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LedgerController get() {
    // The context is taken from its provider on each call. No controller is cached here, so every
    // get() reaches the module method.
    return providesLedgerController(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLedgerControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLedgerControllerFactory(module, contextProvider);
  }

  public static LedgerController providesLedgerController(ApplicationModule module, Context context) {
    // A null result from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesLedgerController(context));
  }
}
