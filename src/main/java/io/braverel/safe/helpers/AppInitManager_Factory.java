/*
 * Creates AppInitManager objects with its no-argument constructor, sharing a single factory object
 * through a lazily loaded holder class.
 */
package io.braverel.safe.helpers;

import dagger.internal.Factory;

public final class AppInitManager_Factory implements Factory<AppInitManager> {
  @Override
  public AppInitManager get() {
    return newInstance();
  }

  public static AppInitManager_Factory create() {
    // Returns the shared instance; the holder class is only initialized when this line first runs.
    return InstanceHolder.INSTANCE;
  }

  public static AppInitManager newInstance() {
    // Builds a new manager on every call, so get() does not reuse instances.
    return new AppInitManager();
  }

  private static final class InstanceHolder {
    private static final AppInitManager_Factory INSTANCE = new AppInitManager_Factory();
  }
}
