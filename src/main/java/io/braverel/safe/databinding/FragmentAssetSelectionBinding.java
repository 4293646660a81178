/*
 * Binds the fragment_asset_selection layout, whose root is a CoordinatorLayout, to nine typed
 * fields covering the app bar, toolbar, search box, list, refresh container and an empty-content
 * block. inflate creates the detached tree, attaches it to the parent only when asked, and then
 * defers to bind. bind searches for each id in a fixed order and either constructs the binding or
 * throws, naming the first id it failed to find. contentNoData is a plain LinearLayout here, with
 * no nested binding.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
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

public final class FragmentAssetSelectionBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class; getRoot hands it out.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final RecyclerView coins;

  @NonNull
  public final LinearLayout contentNoData;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * This is the framework android.widget.SearchView, not an AndroidX variant, so code using this
   * field must use that class's API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private so that only bind builds instances, which it does only after all nine views are found.
   */
  private FragmentAssetSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull RecyclerView coins,
      @NonNull LinearLayout contentNoData, @NonNull SwipeRefreshLayout refresh,
      @NonNull SearchView searchView, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.coins = coins;
    this.contentNoData = contentNoData;
    this.refresh = refresh;
    this.searchView = searchView;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent used only for layout parameters, so attachment
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.fragment_asset_selection, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, because it is dereferenced to add the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten before every lookup, so whichever search returns null leaves its own id
    // behind when the block is exited by a break.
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

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.coins;
      RecyclerView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      LinearLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      // Only reached with all nine views present; a root that is not a CoordinatorLayout makes the
      // cast throw ClassCastException.
      return new FragmentAssetSelectionBinding((CoordinatorLayout) rootView, appbar, backButton,
          chainRibbon, coins, contentNoData, refresh, searchView, title, toolbarLayout);
    }
    // getResourceName maps the failing id to text such as "<package>:id/search_view", which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
