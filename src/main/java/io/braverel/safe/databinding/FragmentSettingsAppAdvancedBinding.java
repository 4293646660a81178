/*
 * Binds the fragment_settings_app_advanced layout to final references for ten named views under a
 * CoordinatorLayout root. These include the app bar, toolbar parts, two SettingItem rows, their
 * help text and a LinearLayout container with two TextViews. inflate builds the tree and passes it
 * to bind, which finds each id in a fixed order and throws a NullPointerException naming the first
 * one that is missing. Instances come only from bind, so every field is set and non-null.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentSettingsAppAdvancedBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout, not the ConstraintLayout used by the send screens, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material AppBarLayout; bind requires it, like every other field, so the layout cannot leave it
   * out.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView crashTheApp;

  /**
   * A LinearLayout found by id like the others. bind only needs it to exist somewhere below the
   * root, not as the parent of any particular view.
   */
  @NonNull
  public final LinearLayout debugContainer;

  @NonNull
  public final TextView debugMenu;

  @NonNull
  public final SettingItem screenshotPermission;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView trackingHelpText;

  @NonNull
  public final SettingItem trackingPermission;

  /**
   * Private; bind is the sole caller, and it calls this only after all ten lookups have returned
   * views.
   */
  private FragmentSettingsAppAdvancedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton, @NonNull TextView crashTheApp,
      @NonNull LinearLayout debugContainer, @NonNull TextView debugMenu,
      @NonNull SettingItem screenshotPermission, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView trackingHelpText,
      @NonNull SettingItem trackingPermission) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.crashTheApp = crashTheApp;
    this.debugContainer = debugContainer;
    this.debugMenu = debugMenu;
    this.screenshotPermission = screenshotPermission;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.trackingHelpText = trackingHelpText;
    this.trackingPermission = trackingPermission;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With true, inflate would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings_app_advanced, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. The success path
    // returns from inside it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no view below rootView has this id. That null is what
      // triggers the break.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.crash_the_app;
      TextView crashTheApp = ViewBindings.findChildViewById(rootView, id);
      if (crashTheApp == null) {
        break missingId;
      }

      id = R.id.debug_container;
      LinearLayout debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      id = R.id.debug_menu;
      TextView debugMenu = ViewBindings.findChildViewById(rootView, id);
      if (debugMenu == null) {
        break missingId;
      }

      id = R.id.screenshot_permission;
      SettingItem screenshotPermission = ViewBindings.findChildViewById(rootView, id);
      if (screenshotPermission == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tracking_help_text;
      TextView trackingHelpText = ViewBindings.findChildViewById(rootView, id);
      if (trackingHelpText == null) {
        break missingId;
      }

      id = R.id.tracking_permission;
      SettingItem trackingPermission = ViewBindings.findChildViewById(rootView, id);
      if (trackingPermission == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a CoordinatorLayout. The cast runs
      // only after every child is found.
      return new FragmentSettingsAppAdvancedBinding((CoordinatorLayout) rootView, appbar, backButton,
          crashTheApp, debugContainer, debugMenu, screenshotPermission, title, toolbarLayout,
          trackingHelpText, trackingPermission);
    }
    // The message names just the first missing id. For example, if debug_container and title were
    // both absent, it would name debug_container, because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
