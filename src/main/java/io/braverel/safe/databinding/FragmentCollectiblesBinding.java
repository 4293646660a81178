/*
 * Binds the collectibles screen's layout, rooted in a CoordinatorLayout, to typed fields for a
 * RecyclerView, an empty placeholder LinearLayout, a ProgressBar, a SwipeRefreshLayout and the
 * nested empty/error block. inflate creates the tree and delegates to bind. bind resolves the five
 * required ids in order and either builds the binding or throws naming the first missing id. The
 * fields are final, so one instance stays tied to one view tree.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCollectiblesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView collectibles;

  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  /**
   * A separate LinearLayout from contentNoData, and both are required; the layout must contain
   * each id or bind throws.
   */
  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Only bind calls this, so every argument has passed its null check before it is stored.
   */
  private FragmentCollectiblesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView collectibles, @NonNull EmptyErrorStateBinding contentNoData,
      @NonNull LinearLayout emptyPlaceholder, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.collectibles = collectibles;
    this.contentNoData = contentNoData;
    this.emptyPlaceholder = emptyPlaceholder;
    this.progress = progress;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left until after inflation; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_collectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectiblesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Five lookups run in the order collectibles, content_no_data, empty_placeholder, progress,
    // refresh; e.g. if only refresh is missing, the first four succeed and the message names
    // refresh.
    missingId: {
      id = R.id.collectibles;
      RecyclerView collectibles = ViewBindings.findChildViewById(rootView, id);
      if (collectibles == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so an exception it raises stops
      // bind before empty_placeholder is searched.
      EmptyErrorStateBinding binding_contentNoData = EmptyErrorStateBinding.bind(contentNoData);

      id = R.id.empty_placeholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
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

      // Casting rootView requires the layout's root to be a CoordinatorLayout; any other type
      // throws ClassCastException here.
      return new FragmentCollectiblesBinding((CoordinatorLayout) rootView, collectibles,
          binding_contentNoData, emptyPlaceholder, progress, refresh);
    }
    // Only a break reaches this, with id still holding the id that failed; the full resource name
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
