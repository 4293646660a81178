/*
 * Holds typed references to the nine required child views of the fragment_owner_selection layout,
 * whose root is a CoordinatorLayout rather than the ConstraintLayout used in the other bindings
 * here. inflate builds the tree and hands it to bind. bind checks each id in turn and reaches the
 * private constructor only if all are present, so every public field is non-null. If any id is
 * missing, bind ends with a NullPointerException naming the first one.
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

public final class FragmentOwnerSelectionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the layout's root; getRoot returns this narrower type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * Stored as found; the binding sets no scroll behaviour on it.
   */
  @NonNull
  public final NestedScrollView derivedOwners;

  @NonNull
  public final TextView nextButton;

  /**
   * Only stored here: this class sets no adapter or layout manager on the RecyclerView.
   */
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

  /**
   * Called only by bind. Four parameters are TextView-like slots, so argument order there decides
   * field contents, and a swap would compile unnoticed.
   */
  private FragmentOwnerSelectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentOwnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters, because attachment is done by the branch
    // below, so the view is added once at most.
    View root = inflater.inflate(R.layout.fragment_owner_selection, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerSelectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // A null lookup breaks to the error path after this block. Success returns from inside the
    // block, so the error lines run only on failure.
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

      // The root is cast to CoordinatorLayout only after all nine lookups succeed. Any other root
      // type fails here with ClassCastException.
      return new FragmentOwnerSelectionBinding((CoordinatorLayout) rootView, appbar, backButton,
          derivedOwners, nextButton, owners, progress, showMoreOwners, title, toolbarLayout);
    }
    // The exception message carries the full resource name, such as package:id/show_more_owners.
    // Only the first missing id in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
