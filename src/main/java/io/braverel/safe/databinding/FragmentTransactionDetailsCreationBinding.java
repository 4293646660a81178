/*
 * Connects the views of the layout that shows how a transaction item was created, covering
 * creator, factory, implementation, status, hash and timestamp rows, to typed fields. inflate
 * creates the view tree and hands its root to bind. bind finds each required child by id in a set
 * order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. Each factory and implementation row has a
 * NamedAddressItem and also a plain TextView with a no_ prefix. Both must exist in the layout, and
 * which of them shows is left to callers.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.NamedAddressItem;
import io.braverel.safe.ui.transactions.details.view.LabeledValueItem;
import io.braverel.safe.ui.transactions.details.view.TxStatusView;

/**
 * The constructor is private, so every instance comes out of bind, and its final fields keep the
 * views that bind found for the binding's whole life.
 */
public final class FragmentTransactionDetailsCreationBinding implements ViewBinding {
  /**
   * The layout root handed to bind; bind's cast requires it to be a CoordinatorLayout.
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
  public final LabeledValueItem createdItem;

  @NonNull
  public final View createdSeparator;

  /**
   * creatorItem, factoryItem and implementationItem share the NamedAddressItem type, which makes
   * them easy to swap by mistake in the constructor call.
   */
  @NonNull
  public final NamedAddressItem creatorItem;

  @NonNull
  public final TextView creatorItemTitle;

  @NonNull
  public final View creatorSeparator;

  @NonNull
  public final TextView etherscanItem;

  @NonNull
  public final NamedAddressItem factoryItem;

  @NonNull
  public final View factorySeparator;

  @NonNull
  public final TextView factoryTitle;

  @NonNull
  public final NamedAddressItem implementationItem;

  @NonNull
  public final View implementationSeparator;

  @NonNull
  public final TextView implementationTitle;

  /**
   * The noFactoryItem and noImplementationItem text views sit in the layout next to factoryItem
   * and implementationItem. bind requires them to be present even when callers show only one of
   * each pair.
   */
  @NonNull
  public final TextView noFactoryItem;

  @NonNull
  public final TextView noImplementationItem;

  @NonNull
  public final TxStatusView statusItem;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LabeledValueItem txHashItem;

  @NonNull
  public final View txHashSeparator;

  /**
   * Called only from bind once all lookups have returned views, so no argument is null. Many
   * parameters share the View, TextView or NamedAddressItem type, so the order in bind's return
   * statement must match this list exactly.
   */
  private FragmentTransactionDetailsCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull LabeledValueItem createdItem,
      @NonNull View createdSeparator, @NonNull NamedAddressItem creatorItem,
      @NonNull TextView creatorItemTitle, @NonNull View creatorSeparator,
      @NonNull TextView etherscanItem, @NonNull NamedAddressItem factoryItem,
      @NonNull View factorySeparator, @NonNull TextView factoryTitle,
      @NonNull NamedAddressItem implementationItem, @NonNull View implementationSeparator,
      @NonNull TextView implementationTitle, @NonNull TextView noFactoryItem,
      @NonNull TextView noImplementationItem, @NonNull TxStatusView statusItem,
      @NonNull View statusSeparator, @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull LabeledValueItem txHashItem, @NonNull View txHashSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.createdItem = createdItem;
    this.createdSeparator = createdSeparator;
    this.creatorItem = creatorItem;
    this.creatorItemTitle = creatorItemTitle;
    this.creatorSeparator = creatorSeparator;
    this.etherscanItem = etherscanItem;
    this.factoryItem = factoryItem;
    this.factorySeparator = factorySeparator;
    this.factoryTitle = factoryTitle;
    this.implementationItem = implementationItem;
    this.implementationSeparator = implementationSeparator;
    this.implementationTitle = implementationTitle;
    this.noFactoryItem = noFactoryItem;
    this.noImplementationItem = noImplementationItem;
    this.statusItem = statusItem;
    this.statusSeparator = statusSeparator;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.txHashItem = txHashItem;
    this.txHashSeparator = txHashSeparator;
  }

  /**
   * Hands back the root view stored at construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.fragment_transaction_details_creation and binds the result. When
   * attachToParent is true, parent must be non-null, because the addView call on it would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentTransactionDetailsCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_transaction_details_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces from this call as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id and throws on the first one not found, so a
   * returned binding is complete. Lookups run in the listed order, which determines which id is
   * reported when several are absent.
   */
  @NonNull
  public static FragmentTransactionDetailsCreationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup and read after the block ends. Example: if title and
      // tx_hash_item are both missing, the break happens at title, and the message names title
      // only.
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

      id = R.id.created_item;
      LabeledValueItem createdItem = ViewBindings.findChildViewById(rootView, id);
      if (createdItem == null) {
        break missingId;
      }

      id = R.id.created_separator;
      View createdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (createdSeparator == null) {
        break missingId;
      }

      id = R.id.creator_item;
      NamedAddressItem creatorItem = ViewBindings.findChildViewById(rootView, id);
      if (creatorItem == null) {
        break missingId;
      }

      id = R.id.creator_item_title;
      TextView creatorItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (creatorItemTitle == null) {
        break missingId;
      }

      id = R.id.creator_separator;
      View creatorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (creatorSeparator == null) {
        break missingId;
      }

      id = R.id.etherscan_item;
      TextView etherscanItem = ViewBindings.findChildViewById(rootView, id);
      if (etherscanItem == null) {
        break missingId;
      }

      id = R.id.factory_item;
      NamedAddressItem factoryItem = ViewBindings.findChildViewById(rootView, id);
      if (factoryItem == null) {
        break missingId;
      }

      id = R.id.factory_separator;
      View factorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (factorySeparator == null) {
        break missingId;
      }

      id = R.id.factory_title;
      TextView factoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (factoryTitle == null) {
        break missingId;
      }

      id = R.id.implementation_item;
      NamedAddressItem implementationItem = ViewBindings.findChildViewById(rootView, id);
      if (implementationItem == null) {
        break missingId;
      }

      id = R.id.implementation_separator;
      View implementationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (implementationSeparator == null) {
        break missingId;
      }

      id = R.id.implementation_title;
      TextView implementationTitle = ViewBindings.findChildViewById(rootView, id);
      if (implementationTitle == null) {
        break missingId;
      }

      id = R.id.no_factory_item;
      TextView noFactoryItem = ViewBindings.findChildViewById(rootView, id);
      if (noFactoryItem == null) {
        break missingId;
      }

      id = R.id.no_implementation_item;
      TextView noImplementationItem = ViewBindings.findChildViewById(rootView, id);
      if (noImplementationItem == null) {
        break missingId;
      }

      id = R.id.status_item;
      TxStatusView statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      id = R.id.status_separator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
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

      id = R.id.tx_hash_item;
      LabeledValueItem txHashItem = ViewBindings.findChildViewById(rootView, id);
      if (txHashItem == null) {
        break missingId;
      }

      id = R.id.tx_hash_separator;
      View txHashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txHashSeparator == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentTransactionDetailsCreationBinding((CoordinatorLayout) rootView, appbar,
          backButton, chainRibbon, createdItem, createdSeparator, creatorItem, creatorItemTitle,
          creatorSeparator, etherscanItem, factoryItem, factorySeparator, factoryTitle,
          implementationItem, implementationSeparator, implementationTitle, noFactoryItem,
          noImplementationItem, statusItem, statusSeparator, title, toolbarLayout, txHashItem,
          txHashSeparator);
    }
    // Converts the failing id into its resource name, such as one ending in id/factory_item, so
    // the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the binding entirely, so callers never receive one with unfilled
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
