/*
 * Builds SettingsHandler objects for Dagger from providers of a GatewayApi, a PreferencesManager
 * and a FirebaseRemoteConfig instance. Several view model factories and fragment injectors take a
 * SettingsHandler, but this factory caches nothing. get resolves all three providers and calls
 * newInstance each time.
 */
package io.braverel.safe.ui.settings.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import io.braverel.data.backend.GatewayApi;

import javax.inject.Provider;

import pm.braverel.svalinn.common.PreferencesManager;

public final class SettingsHandler_Factory implements Factory<SettingsHandler> {
  private final Provider<GatewayApi> gatewayApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SettingsHandler_Factory(Provider<GatewayApi> gatewayApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.gatewayApiProvider = gatewayApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SettingsHandler get() {
    // Provider order matches the constructor: gateway, then preferences, then remote config.
    return newInstance(gatewayApiProvider.get(), preferencesManagerProvider.get(), remoteConfigProvider.get());
  }

  public static SettingsHandler_Factory create(Provider<GatewayApi> gatewayApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SettingsHandler_Factory(gatewayApiProvider, preferencesManagerProvider, remoteConfigProvider);
  }

  public static SettingsHandler newInstance(GatewayApi gatewayApi,
      PreferencesManager preferencesManager, FirebaseRemoteConfig remoteConfig) {
    // Callers that already have all three dependencies can call this directly and skip the
    // providers.
    return new SettingsHandler(gatewayApi, preferencesManager, remoteConfig);
  }
}
