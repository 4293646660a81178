/*
 * Supplies CredentialsRepository by handing an OwnerDao, a HeimdallEncryptionManager and an
 * OwnerCredentialsRepository from their providers to the module's providesCredentialsRepository.
 * get() fetches all three, in that order, and passes them to the static method, which forwards to
 * the module method. The factory keeps only the module and the providers, so each get() repeats
 * every provider call and the module call.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.data.db.daos.OwnerDao;
import io.braverel.data.repositories.CredentialsRepository;
import io.braverel.data.repositories.OwnerCredentialsRepository;
import io.braverel.data.security.HeimdallEncryptionManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  private final ApplicationModule module;

  private final Provider<OwnerDao> ownerDaoProvider;

  private final Provider<HeimdallEncryptionManager> encryptionManagerProvider;

  private final Provider<OwnerCredentialsRepository> ownerVaultProvider;

  public ApplicationModule_ProvidesCredentialsRepositoryFactory(ApplicationModule module,
      Provider<OwnerDao> ownerDaoProvider,
      Provider<HeimdallEncryptionManager> encryptionManagerProvider,
      Provider<OwnerCredentialsRepository> ownerVaultProvider) {
    this.module = module;
    this.ownerDaoProvider = ownerDaoProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.ownerVaultProvider = ownerVaultProvider;
  }

  @Override
  public CredentialsRepository get() {
    // The three values are fetched in the same order as the static method's parameters; the
    // encryption manager and owner repository providers are separate inputs, not taken from the
    // DAO.
    return providesCredentialsRepository(module, ownerDaoProvider.get(), encryptionManagerProvider.get(), ownerVaultProvider.get());
  }

  public static ApplicationModule_ProvidesCredentialsRepositoryFactory create(
      ApplicationModule module, Provider<OwnerDao> ownerDaoProvider,
      Provider<HeimdallEncryptionManager> encryptionManagerProvider,
      Provider<OwnerCredentialsRepository> ownerVaultProvider) {
    return new ApplicationModule_ProvidesCredentialsRepositoryFactory(module, ownerDaoProvider, encryptionManagerProvider, ownerVaultProvider);
  }

  public static CredentialsRepository providesCredentialsRepository(ApplicationModule instance,
      OwnerDao ownerDao, HeimdallEncryptionManager encryptionManager,
      OwnerCredentialsRepository ownerVault) {
    // A null returned by the module method is turned into a NullPointerException before it can
    // reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCredentialsRepository(ownerDao, encryptionManager, ownerVault));
  }
}
