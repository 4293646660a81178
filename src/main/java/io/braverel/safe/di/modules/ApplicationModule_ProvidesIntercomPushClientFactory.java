/*
 * Supplies an IntercomPushClient by calling ApplicationModule.providesIntercomPushClient, which
 * takes no inputs. Both get() and the static helper route through the held module and null-check
 * the result.
 */
package io.braverel.safe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.push.IntercomPushClient;

public final class ApplicationModule_ProvidesIntercomPushClientFactory implements Factory<IntercomPushClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesIntercomPushClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IntercomPushClient get() {
    return providesIntercomPushClient(module);
  }

  public static ApplicationModule_ProvidesIntercomPushClientFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesIntercomPushClientFactory(module);
  }

  public static IntercomPushClient providesIntercomPushClient(ApplicationModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.providesIntercomPushClient());
  }
}
