/*
 * Wraps the fragment_about_safe layout, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout. It gives typed access to the app bar, the toolbar parts and four SettingItem
 * rows. inflate creates the tree and forwards it to bind. bind looks up the eight views in a fixed
 * order and either builds the binding or throws NullPointerException naming the first id it could
 * not find. The constructor is private, so bind is the only way an instance is created.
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

public final class FragmentAboutSafeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * The four SettingItem fields share one type, so only the layout id decides which row each field
   * holds.
   */
  @NonNull
  public final SettingItem licenses;

  @NonNull
  public final SettingItem privacy;

  @NonNull
  public final SettingItem rateApp;

  @NonNull
  public final SettingItem terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentAboutSafeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull SettingItem licenses, @NonNull SettingItem privacy, @NonNull SettingItem rateApp,
      @NonNull SettingItem terms, @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.licenses = licenses;
    this.privacy = privacy;
    this.rateApp = rateApp;
    this.terms = terms;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts to
    // CoordinatorLayout. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_about_safe, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is attached before bind runs, so a failed bind
      // leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id the message names when several views are missing: appbar is
    // checked first and toolbar_layout last.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.licenses;
      SettingItem licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.privacy;
      SettingItem privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate_app;
      SettingItem rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.terms;
      SettingItem terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, for example
      // when bind is given a view from a different layout.
      return new FragmentAboutSafeBinding((CoordinatorLayout) rootView, appbar, backButton,
          licenses, privacy, rateApp, terms, title, toolbarLayout);
    }
    // Names the first missing view, e.g. "io.braverel.safe:id/appbar" when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
