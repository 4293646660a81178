/*
 * Binds the chain selection screen's layout, whose root is a CoordinatorLayout, to typed fields so
 * callers need no id lookups of their own. inflate builds the view tree, optionally attaches it,
 * and passes the root to bind. bind finds each required descendant by id in a fixed order and
 * wraps the nested empty/error block in its own binding. It then either returns an instance whose
 * fields are all set and final, or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;

public final class FragmentChainSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView chainList;

  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView selectChainTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private FragmentChainSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull RecyclerView chainList, @NonNull EmptyErrorStateBinding contentNoData,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView selectChainTitle, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainList = chainList;
    this.contentNoData = contentNoData;
    this.progress = progress;
    this.refresh = refresh;
    this.selectChainTitle = selectChainTitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows ViewBinding's View return type, so callers can use CoordinatorLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChainSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent supply only layout params during inflation; the root is attached
    // by hand below, so one path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.fragment_chain_selection, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChainSelectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view in this
    // order; e.g. with appbar found but back_button absent, the message names back_button and none
    // of the seven later views is searched.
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

      id = R.id.chain_list;
      RecyclerView chainList = ViewBindings.findChildViewById(rootView, id);
      if (chainList == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // The field stores this nested binding, not the view; any exception from the nested bind
      // propagates before progress and the later views are looked up.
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

      id = R.id.select_chain_title;
      TextView selectChainTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectChainTitle == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a
      // CoordinatorLayout.
      return new FragmentChainSelectionBinding((CoordinatorLayout) rootView, appbar, backButton,
          chainList, binding_contentNoData, progress, refresh, selectChainTitle, title,
          toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
