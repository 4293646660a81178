/*
 * Binds the views of the fragment_settings_app_night_mode layout to typed final fields. inflate
 * creates the tree and passes its root to bind. bind resolves seven child views by id in
 * alphabetical field order and builds the binding through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentSettingsAppNightModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SettingItem auto;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SettingItem dark;

  @NonNull
  public final SettingItem light;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private FragmentSettingsAppNightModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SettingItem auto, @NonNull ImageButton backButton,
      @NonNull SettingItem dark, @NonNull SettingItem light, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.auto = auto;
    this.backButton = backButton;
    this.dark = dark;
    this.light = light;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root manually keeps layout params derived from
    // parent without attaching unless attachToParent asks for it; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings_app_night_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppNightModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps to the throw below with id naming that view; for example, if
    // dark and light are both absent, the message names dark, because dark is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto;
      SettingItem auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dark;
      SettingItem dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      SettingItem light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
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

      // The root is cast only once all seven views are found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentSettingsAppNightModeBinding((ConstraintLayout) rootView, appbar, auto,
          backButton, dark, light, title, toolbarLayout);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
