/*
 * Wraps the fragment_keystone_owner_selection layout in an object holding direct references to
 * nine of its views plus the root. inflate creates the tree and delegates to bind, which finds
 * each view by id in a fixed order. bind calls the private constructor only once all nine are
 * present; otherwise it throws a NullPointerException naming the first absent id. Instances never
 * change after construction and do nothing beyond exposing these views.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;

public final class FragmentKeystoneOwnerSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NestedScrollView derivedOwners;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView owners;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView showMoreOwners;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentKeystoneOwnerSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull NestedScrollView derivedOwners, @NonNull TextView nextButton,
      @NonNull RecyclerView owners, @NonNull ProgressBar progress,
      @NonNull TextView showMoreOwners, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.derivedOwners = derivedOwners;
    this.nextButton = nextButton;
    this.owners = owners;
    this.progress = progress;
    this.showMoreOwners = showMoreOwners;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeystoneOwnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still gives root layout parameters taken
    // from parent. Adding root is left to the next step so the caller's flag decides, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_keystone_owner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout lacking one of the nine ids throws
    // here instead of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentKeystoneOwnerSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // The search starts at rootView's children, so an id carried by rootView itself does not
      // satisfy a check. The view's type is taken from the variable, so a view of another class
      // under this id throws ClassCastException at the assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.derived_owners;
      NestedScrollView derivedOwners = ViewBindings.findChildViewById(rootView, id);
      if (derivedOwners == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.owners;
      RecyclerView owners = ViewBindings.findChildViewById(rootView, id);
      if (owners == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_more_owners;
      TextView showMoreOwners = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOwners == null) {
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

      // The cast assumes the bound tree's root is a CoordinatorLayout; another root type throws
      // ClassCastException even though every lookup passed.
      return new FragmentKeystoneOwnerSelectionBinding((CoordinatorLayout) rootView, appbar,
          backButton, derivedOwners, nextButton, owners, progress, showMoreOwners, title,
          toolbarLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into its full resource name
    // for the message. Because checks run in id-name order, a layout missing both owners and title
    // reports owners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
