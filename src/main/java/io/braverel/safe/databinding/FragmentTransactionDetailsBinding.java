/*
 * Connects the views of the transaction details layout to typed fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up every required child by id in a fixed order, and only
 * after all of them succeed does it call the private constructor. A finished binding therefore
 * holds a non-null reference in each field. A missing view stops bind with a NullPointerException
 * that names that view's id, rather than returning a partly filled binding. The included
 * empty/error layout is exposed as its own nested binding, not as a plain view.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;
import io.braverel.safe.ui.transactions.details.view.LabeledValueItem;
import io.braverel.safe.ui.transactions.details.view.TxConfirmationsView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so a binding never changes which views it points to.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * This is the top-level view that bind received, returned through getRoot. bind casts it to
   * CoordinatorLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SettingItem advanced;

  @NonNull
  public final View advancedDivider;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final LinearLayout content;

  /**
   * Wraps the included layout found under R.id.content_no_data. Its inner views are reached as
   * contentNoData's own fields rather than through this class.
   */
  @NonNull
  public final EmptyErrorStateBinding contentNoData;

  @NonNull
  public final LabeledValueItem created;

  @NonNull
  public final View createdDivider;

  @NonNull
  public final TextView etherscan;

  @NonNull
  public final View etherscanDivider;

  @NonNull
  public final LabeledValueItem executed;

  @NonNull
  public final View executedDivider;

  @NonNull
  public final TextView orderLink;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceBetweenButtons;

  /**
   * When a ViewStub is inflated, its parent replaces it with the inflated layout. After that, this
   * field still refers to the stub, which is no longer in the tree, so the inflated view must be
   * taken from the value the stub's inflate() returns. The same holds for stubRejection,
   * stubSettingsChange and stubTransfer.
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
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout txButtonContainer;

  @NonNull
  public final TextView txConfirmButton;

  @NonNull
  public final TxConfirmationsView txConfirmations;

  @NonNull
  public final View txConfirmationsDivider;

  @NonNull
  public final TextView txRejectButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument list in bind's return statement must follow this parameter order, since several
   * parameters share the same type and a swap would compile unnoticed.
   */
  private FragmentTransactionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SettingItem advanced, @NonNull View advancedDivider, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon, @NonNull LinearLayout content,
      @NonNull EmptyErrorStateBinding contentNoData, @NonNull LabeledValueItem created,
      @NonNull View createdDivider, @NonNull TextView etherscan, @NonNull View etherscanDivider,
      @NonNull LabeledValueItem executed, @NonNull View executedDivider,
      @NonNull TextView orderLink, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull View spaceBetweenButtons,
      @NonNull ViewStub stubCustom, @NonNull ViewStub stubRejection,
      @NonNull ViewStub stubSettingsChange, @NonNull ViewStub stubTransfer,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull LinearLayout txButtonContainer, @NonNull TextView txConfirmButton,
      @NonNull TxConfirmationsView txConfirmations, @NonNull View txConfirmationsDivider,
      @NonNull TextView txRejectButton) {
    this.rootView = rootView;
    this.advanced = advanced;
    this.advancedDivider = advancedDivider;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.content = content;
    this.contentNoData = contentNoData;
    this.created = created;
    this.createdDivider = createdDivider;
    this.etherscan = etherscan;
    this.etherscanDivider = etherscanDivider;
    this.executed = executed;
    this.executedDivider = executedDivider;
    this.orderLink = orderLink;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.spaceBetweenButtons = spaceBetweenButtons;
    this.stubCustom = stubCustom;
    this.stubRejection = stubRejection;
    this.stubSettingsChange = stubSettingsChange;
    this.stubTransfer = stubTransfer;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.txButtonContainer = txButtonContainer;
    this.txConfirmButton = txConfirmButton;
    this.txConfirmations = txConfirmations;
    this.txConfirmationsDivider = txConfirmationsDivider;
    this.txRejectButton = txRejectButton;
  }

  /**
   * Returns the same root object that was passed to bind, without a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.fragment_transaction_details and binds it in one call. parent may be null
   * only when attachToParent is false; with attachToParent true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root, which
    // bind must cast to CoordinatorLayout. Passing parent still lets the root's XML layout
    // parameters be resolved against that parent.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's root rather than at
      // parent, which is what inflate would return if it attached the view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id through ViewBindings.findChildViewById and
   * builds the binding only when none is missing. rootView must also be a CoordinatorLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each step stores the id in id before the lookup, so when a lookup returns null and the
      // block is left, id still holds the failing id. Example: if both advanced_divider and
      // etherscan are missing, the break happens at advanced_divider, and only that one is
      // reported because the later lookups never run.
      id = R.id.advanced;
      SettingItem advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.advanced_divider;
      View advancedDivider = ViewBindings.findChildViewById(rootView, id);
      if (advancedDivider == null) {
        break missingId;
      }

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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      // Found as a plain View because the included layout's root is bound separately on the next
      // line.
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      // Builds the nested binding for the included empty/error layout as soon as its root is
      // found, before the remaining lookups run.
      EmptyErrorStateBinding binding_contentNoData = EmptyErrorStateBinding.bind(contentNoData);

      id = R.id.created;
      LabeledValueItem created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.created_divider;
      View createdDivider = ViewBindings.findChildViewById(rootView, id);
      if (createdDivider == null) {
        break missingId;
      }

      id = R.id.etherscan;
      TextView etherscan = ViewBindings.findChildViewById(rootView, id);
      if (etherscan == null) {
        break missingId;
      }

      id = R.id.etherscan_divider;
      View etherscanDivider = ViewBindings.findChildViewById(rootView, id);
      if (etherscanDivider == null) {
        break missingId;
      }

      id = R.id.executed;
      LabeledValueItem executed = ViewBindings.findChildViewById(rootView, id);
      if (executed == null) {
        break missingId;
      }

      id = R.id.executed_divider;
      View executedDivider = ViewBindings.findChildViewById(rootView, id);
      if (executedDivider == null) {
        break missingId;
      }

      id = R.id.order_link;
      TextView orderLink = ViewBindings.findChildViewById(rootView, id);
      if (orderLink == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_between_buttons;
      View spaceBetweenButtons = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenButtons == null) {
        break missingId;
      }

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

      id = R.id.tx_button_container;
      LinearLayout txButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (txButtonContainer == null) {
        break missingId;
      }

      id = R.id.tx_confirm_button;
      TextView txConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (txConfirmButton == null) {
        break missingId;
      }

      id = R.id.tx_confirmations;
      TxConfirmationsView txConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (txConfirmations == null) {
        break missingId;
      }

      id = R.id.tx_confirmations_divider;
      View txConfirmationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (txConfirmationsDivider == null) {
        break missingId;
      }

      id = R.id.tx_reject_button;
      TextView txRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (txRejectButton == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FragmentTransactionDetailsBinding((CoordinatorLayout) rootView, advanced,
          advancedDivider, appbar, backButton, chainRibbon, content, binding_contentNoData, created,
          createdDivider, etherscan, etherscanDivider, executed, executedDivider, orderLink,
          refresh, scrollView, spaceBetweenButtons, stubCustom, stubRejection, stubSettingsChange,
          stubTransfer, title, toolbarLayout, txButtonContainer, txConfirmButton, txConfirmations,
          txConfirmationsDivider, txRejectButton);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/back_button when the back button is missing. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive no binding at all in this case, never one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
