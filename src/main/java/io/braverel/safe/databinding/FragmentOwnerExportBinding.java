/*
 * Ties the views of the fragment_owner_export layout to typed fields: an app bar with back button,
 * title and share image, plus a TabLayout and a ViewPager2. inflate builds the tree and passes it
 * to bind. bind throws at the first absent id and otherwise calls the private constructor. Nothing
 * here connects tabBar to content, so code using the binding has to link them.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.braverel.safe.R;

public final class FragmentOwnerExportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * ViewPager2 shows pages only once an adapter is set; the binding supplies just the view.
   */
  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentOwnerExportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton, @NonNull ViewPager2 content,
      @NonNull ImageView shareButton, @NonNull TabLayout tabBar, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.content = content;
    this.shareButton = shareButton;
    this.tabBar = tabBar;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which bind needs. parent gives layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerExportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and id is set before each one, so a break leaves the first
    // missing id.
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

      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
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

      // The cast assumes the layout's root element is a CoordinatorLayout, matching getRoot's
      // return type.
      return new FragmentOwnerExportBinding((CoordinatorLayout) rootView, appbar, backButton,
          content, shareButton, tabBar, title, toolbarLayout);
    }
    // If share_button is absent after content was found, id holds R.id.share_button, and the
    // message is "Missing required view with ID: <package>:id/share_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
