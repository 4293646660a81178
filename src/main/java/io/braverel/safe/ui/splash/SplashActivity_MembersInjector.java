/*
 * Assigns a ready SplashViewModel straight into a SplashActivity's viewModel field.
 */
package io.braverel.safe.ui.splash;

public final class SplashActivity_MembersInjector {
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
