/*
 * Connects the fragment_app_fiat layout to typed fields for its app bar, list, progress bar,
 * refresh container, toolbar views and an included empty-state section. inflate produces the tree
 * without attaching it, adds it to the parent when asked, then calls bind. bind checks the ids in
 * order and throws on the first one missing. The content_no_data view is additionally wrapped in
 * EmptyErrorStateBinding, so that section is exposed as its own binding rather than as a plain
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;

public final class FragmentAppFiatBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * Holds the binding made from the view found under content_no_data, so that section's inner
   * views are reached through this object.
   */
  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  @NonNull
  public final RecyclerView fiatList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Called only from bind once all eight lookups, and the nested bind, have completed.
   */
  private FragmentAppFiatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backButton, @NonNull EmptyErrorStateBinding contentNoData,
      @NonNull RecyclerView fiatList, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.contentNoData = contentNoData;
    this.fiatList = fiatList;
    this.progress = progress;
    this.refresh = refresh;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets parent contribute layout parameters while leaving the
    // attach decision to the flag.
    View root = inflater.inflate(R.layout.fragment_app_fiat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppFiatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Before each search the target id is written to id, so a break hands the message code the id
    // that was not found.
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

      // Fetched as a plain View, because only the nested binding built from it is kept.
      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before fiat_list is looked up, so the
      // included section is bound as soon as its root is known.
      EmptyErrorStateBinding binding_contentNoData = EmptyErrorStateBinding.bind(contentNoData);

      id = R.id.fiat_list;
      RecyclerView fiatList = ViewBindings.findChildViewById(rootView, id);
      if (fiatList == null) {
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

      return new FragmentAppFiatBinding((ConstraintLayout) rootView, appbar, backButton,
          binding_contentNoData, fiatList, progress, refresh, title, toolbarLayout);
    }
    // Converts the failing id to its "package:type/entry" name, for example
    // "<package>:id/fiat_list", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
