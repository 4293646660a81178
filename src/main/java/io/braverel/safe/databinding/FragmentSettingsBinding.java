/*
 * Binds the fragment_settings layout's ViewPager2 and TabLayout to final fields under a
 * CoordinatorLayout root. inflate builds the tree and calls bind, which looks up both views by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.braverel.safe.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 settingsContent;

  @NonNull
  public final TabLayout settingsTabBar;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 settingsContent, @NonNull TabLayout settingsTabBar) {
    this.rootView = rootView;
    this.settingsContent = settingsContent;
    this.settingsTabBar = settingsTabBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // settings_content is checked before settings_tab_bar, so if both are missing the error names
    // settings_content.
    missingId: {
      id = R.id.settings_content;
      ViewPager2 settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      id = R.id.settings_tab_bar;
      TabLayout settingsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsTabBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; it runs only after both
      // lookups succeed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, settingsContent,
          settingsTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
