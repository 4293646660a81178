/*
 * Gives typed access to the transaction review layout, a CoordinatorLayout root holding an app
 * bar, a swipe-refresh container, setting rows, a key selector, a submit button and four
 * ViewStubs. inflate creates the tree and passes it to bind. bind resolves fifteen child views in
 * order, throws naming the first one it cannot find, and otherwise constructs the instance.
 * Because the stubs are looked up too, bind needs a tree in which none of them has been inflated
 * yet.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;
import io.braverel.safe.ui.transactions.execution.view.SelectedKeyItem;

public final class FragmentTxReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. All other fields are descendants found from it.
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
  public final SettingItem estimatedFee;

  @NonNull
  public final SettingItem paymentMethod;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SettingItem reviewAdvanced;

  @NonNull
  public final SelectedKeyItem selectKey;

  /**
   * A ViewStub is a placeholder that, once inflated, is removed from its parent and replaced by
   * its layout. This field keeps pointing at the stub object itself, not at the view that replaces
   * it.
   */
  @NonNull
  public final ViewStub stubCustom;

  @NonNull
  public final ViewStub stubRejection;

  @NonNull
  public final ViewStub stubSettingsChange;

  @NonNull
  public final ViewStub stubTransfer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private FragmentTxReviewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon,
      @NonNull SettingItem estimatedFee, @NonNull SettingItem paymentMethod,
      @NonNull SwipeRefreshLayout refresh, @NonNull SettingItem reviewAdvanced,
      @NonNull SelectedKeyItem selectKey, @NonNull ViewStub stubCustom,
      @NonNull ViewStub stubRejection, @NonNull ViewStub stubSettingsChange,
      @NonNull ViewStub stubTransfer, @NonNull Button submitButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.estimatedFee = estimatedFee;
    this.paymentMethod = paymentMethod;
    this.refresh = refresh;
    this.reviewAdvanced = reviewAdvanced;
    this.selectKey = selectKey;
    this.stubCustom = stubCustom;
    this.stubRejection = stubRejection;
    this.stubSettingsChange = stubSettingsChange;
    this.stubTransfer = stubTransfer;
    this.submitButton = submitButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing attach as false gives the root layout params for that parent.
    // Adding it is left to the check below.
    View root = inflater.inflate(R.layout.fragment_tx_review, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id naming that view, and control falls to the
    // throw. Success returns early, so the throw is never reached.
    missingId: {
      id = R.id.appbar;
      // The generic lookup result is cast to the declared type here. A view under this id of an
      // unexpected class throws ClassCastException before the null check.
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

      id = R.id.estimated_fee;
      SettingItem estimatedFee = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFee == null) {
        break missingId;
      }

      id = R.id.payment_method;
      SettingItem paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.review_advanced;
      SettingItem reviewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (reviewAdvanced == null) {
        break missingId;
      }

      id = R.id.select_key;
      SelectedKeyItem selectKey = ViewBindings.findChildViewById(rootView, id);
      if (selectKey == null) {
        break missingId;
      }

      // An already inflated stub is no longer in the tree, so binding such a tree again stops here
      // with the missing-view exception.
      id = R.id.stub_custom;
      ViewStub stubCustom = ViewBindings.findChildViewById(rootView, id);
      if (stubCustom == null) {
        break missingId;
      }

      id = R.id.stub_rejection;
      ViewStub stubRejection = ViewBindings.findChildViewById(rootView, id);
      if (stubRejection == null) {
        break missingId;
      }

      id = R.id.stub_settings_change;
      ViewStub stubSettingsChange = ViewBindings.findChildViewById(rootView, id);
      if (stubSettingsChange == null) {
        break missingId;
      }

      id = R.id.stub_transfer;
      ViewStub stubTransfer = ViewBindings.findChildViewById(rootView, id);
      if (stubTransfer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // Casting assumes the layout root is a CoordinatorLayout. Any other root throws
      // ClassCastException here, after every child has been found.
      return new FragmentTxReviewBinding((CoordinatorLayout) rootView, appbar, backButton,
          chainRibbon, estimatedFee, paymentMethod, refresh, reviewAdvanced, selectKey, stubCustom,
          stubRejection, stubSettingsChange, stubTransfer, submitButton, title, toolbarLayout);
    }
    // Converts the id into its package:type/entry resource name, for example the one for
    // R.id.stub_transfer, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Since lookups stop at the first failure, the message names only the earliest missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
