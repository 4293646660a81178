/*
 * Binds the start screen's views to final fields, including a nested ToolbarSafeOverviewBinding
 * for the toolbar container. inflate creates R.layout.activity_start and passes its root to bind.
 * bind checks the children in a fixed order, reuses the root as mainContainer, and throws naming
 * the first id it cannot find.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.braverel.safe.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chainRibbon;

  /**
   * Always the same object as getRoot(), since bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final BottomNavigationView navBar;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Wraps the view found under toolbar_container, so the toolbar's views are reached through this
   * nested binding's fields.
   */
  @NonNull
  public final ToolbarSafeOverviewBinding toolbarContainer;

  @NonNull
  public final View toolbarShadow;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chainRibbon,
      @NonNull ConstraintLayout mainContainer, @NonNull BottomNavigationView navBar,
      @NonNull LinearLayout toolbar, @NonNull ToolbarSafeOverviewBinding toolbarContainer,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.chainRibbon = chainRibbon;
    this.mainContainer = mainContainer;
    this.navBar = navBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With toolbar and toolbar_shadow both missing, the
      // break after toolbar fires first and toolbar is named.
      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before nav_bar is
      // even checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      BottomNavigationView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before toolbar_shadow is checked, so anything ToolbarSafeOverviewBinding.bind throws
      // propagates from here instead of the missing-id message below.
      ToolbarSafeOverviewBinding binding_toolbarContainer = ToolbarSafeOverviewBinding.bind(toolbarContainer);

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, chainRibbon, mainContainer,
          navBar, toolbar, binding_toolbarContainer, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
