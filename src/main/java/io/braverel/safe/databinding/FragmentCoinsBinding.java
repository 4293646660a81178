/*
 * Binds the coins list screen's layout, rooted in a CoordinatorLayout, to four typed fields: a
 * RecyclerView, a ProgressBar, a SwipeRefreshLayout and the nested empty/error block's binding.
 * inflate produces the view tree and delegates to bind. bind checks the ids one at a time and
 * throws on the first that is absent.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentCoinsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView coins;

  /**
   * Holds the nested layout's binding, so its inner views are reached through it rather than
   * through a View field here.
   */
  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentCoinsBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView coins,
      @NonNull EmptyErrorStateBinding contentNoData, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.coins = coins;
    this.contentNoData = contentNoData;
    this.progress = progress;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; when attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookup order is coins, content_no_data, progress, refresh; if both progress and refresh were
    // absent, id would still hold progress at the break, so only progress is reported.
    missingId: {
      id = R.id.coins;
      RecyclerView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // Runs before progress and refresh are looked up, so a failure inside the nested bind
      // surfaces ahead of any missing-id error for those two.
      EmptyErrorStateBinding binding_contentNoData = EmptyErrorStateBinding.bind(contentNoData);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new FragmentCoinsBinding((CoordinatorLayout) rootView, coins, binding_contentNoData,
          progress, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
