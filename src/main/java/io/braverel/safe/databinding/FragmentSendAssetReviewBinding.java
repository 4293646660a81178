/*
 * Binds the fragment_send_asset_review layout to final references for eleven named views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind; bind can also be called on
 * an existing tree. bind resolves each id in turn and jumps to a shared error path at the first
 * absent one, so a returned binding has every field filled. The instance holds no other state, and
 * getRoot returns the same root view for its whole life.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.safe.send_funds.view.TransferAmountView;
import io.braverel.safe.ui.settings.view.AddressItem;
import io.braverel.safe.ui.settings.view.NamedAddressItem;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentSendAssetReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete ConstraintLayout type, so callers need no cast to use it
   * as that layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NamedAddressItem fromAddressItem;

  @NonNull
  public final SettingItem reviewAdvanced;

  @NonNull
  public final TextView reviewHint;

  @NonNull
  public final TextView title;

  /**
   * This field and toAddressItemKnown are both required by bind, so the layout must contain both
   * views even though they have different types: AddressItem here and NamedAddressItem there.
   */
  @NonNull
  public final AddressItem toAddressItem;

  @NonNull
  public final NamedAddressItem toAddressItemKnown;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TransferAmountView transferAmount;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what makes the NonNull
   * annotations hold.
   */
  private FragmentSendAssetReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon, @NonNull Button confirmButton,
      @NonNull NamedAddressItem fromAddressItem, @NonNull SettingItem reviewAdvanced,
      @NonNull TextView reviewHint, @NonNull TextView title, @NonNull AddressItem toAddressItem,
      @NonNull NamedAddressItem toAddressItemKnown, @NonNull LinearLayout toolbarLayout,
      @NonNull TransferAmountView transferAmount) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.confirmButton = confirmButton;
    this.fromAddressItem = fromAddressItem;
    this.reviewAdvanced = reviewAdvanced;
    this.reviewHint = reviewHint;
    this.title = title;
    this.toAddressItem = toAddressItem;
    this.toAddressItemKnown = toAddressItemKnown;
    this.toolbarLayout = toolbarLayout;
    this.transferAmount = transferAmount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAssetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_send_asset_review, parent, false);
    // A null parent together with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAssetReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block. Code after the block runs only in that case,
    // because the success path returns from inside the block.
    missingId: {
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

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.from_address_item;
      // Typed as NamedAddressItem, the same view class used for toAddressItemKnown, while
      // toAddressItem uses AddressItem.
      NamedAddressItem fromAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressItem == null) {
        break missingId;
      }

      id = R.id.review_advanced;
      SettingItem reviewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (reviewAdvanced == null) {
        break missingId;
      }

      id = R.id.review_hint;
      TextView reviewHint = ViewBindings.findChildViewById(rootView, id);
      if (reviewHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_address_item;
      AddressItem toAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (toAddressItem == null) {
        break missingId;
      }

      id = R.id.to_address_item_known;
      NamedAddressItem toAddressItemKnown = ViewBindings.findChildViewById(rootView, id);
      if (toAddressItemKnown == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      TransferAmountView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the root passed to bind is not a
      // ConstraintLayout. This check comes only after all eleven children are found.
      return new FragmentSendAssetReviewBinding((ConstraintLayout) rootView, backButton, chainRibbon,
          confirmButton, fromAddressItem, reviewAdvanced, reviewHint, title, toAddressItem,
          toAddressItemKnown, toolbarLayout, transferAmount);
    }
    // id still holds the id whose lookup failed. For example, if confirm_button is absent, the
    // search stops there and later ids are never checked, so the message names confirm_button
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
