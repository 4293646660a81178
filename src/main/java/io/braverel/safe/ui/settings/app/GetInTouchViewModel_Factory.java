/*
 * Produces GetInTouchViewModel objects for Dagger from a single SafeRepository provider. get
 * resolves the provider and delegates to newInstance.
 */
package io.braverel.safe.ui.settings.app;

import dagger.internal.Factory;

import io.braverel.data.repositories.SafeRepository;

import javax.inject.Provider;

public final class GetInTouchViewModel_Factory implements Factory<GetInTouchViewModel> {
  private final Provider<SafeRepository> safeRepositoryProvider;

  public GetInTouchViewModel_Factory(Provider<SafeRepository> safeRepositoryProvider) {
    this.safeRepositoryProvider = safeRepositoryProvider;
  }

  @Override
  public GetInTouchViewModel get() {
    // The repository is looked up again on every call, and a new view model is returned each time.
    return newInstance(safeRepositoryProvider.get());
  }

  public static GetInTouchViewModel_Factory create(
      Provider<SafeRepository> safeRepositoryProvider) {
    return new GetInTouchViewModel_Factory(safeRepositoryProvider);
  }

  public static GetInTouchViewModel newInstance(SafeRepository safeRepository) {
    return new GetInTouchViewModel(safeRepository);
  }
}
