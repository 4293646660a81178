/*
 * Two independent static setters that assign a Tracker and a SettingsHandler to a BaseActivity's
 * fields, each leaving the other field untouched.
 */
package io.braverel.safe.ui.base.activity;

import io.braverel.safe.Tracker;
import io.braverel.safe.ui.settings.app.SettingsHandler;

public final class BaseActivity_MembersInjector {
  public static void injectTracker(BaseActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSettingsHandler(BaseActivity instance, SettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }
}
