/*
 * Connects the transaction list layout's views to typed fields. inflate creates the layout and
 * passes its root to bind, which fetches each required child by id and throws a
 * NullPointerException naming the first one that is absent. The included empty/error layout is
 * reached through its own nested binding.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding of the included empty/error layout, built from the view with id content_no_data.
   */
  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final FrameLayout noSafe;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView transactions;

  private FragmentTransactionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyErrorStateBinding contentNoData, @NonNull LinearLayout emptyPlaceholder,
      @NonNull FrameLayout noSafe, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView transactions) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.emptyPlaceholder = emptyPlaceholder;
    this.noSafe = noSafe;
    this.progress = progress;
    this.refresh = refresh;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, which bind later
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Setting id before the lookup means that on a break, id names the view that was not found.
      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before the other lookups
      // continue.
      EmptyErrorStateBinding binding_contentNoData = EmptyErrorStateBinding.bind(contentNoData);

      id = R.id.empty_placeholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_safe;
      FrameLayout noSafe = ViewBindings.findChildViewById(rootView, id);
      if (noSafe == null) {
        break missingId;
      }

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

      id = R.id.transactions;
      RecyclerView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentTransactionListBinding((CoordinatorLayout) rootView, binding_contentNoData,
          emptyPlaceholder, noSafe, progress, refresh, transactions);
    }
    // The numeric id becomes a readable resource name, for example one ending in id/progress,
    // before it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
