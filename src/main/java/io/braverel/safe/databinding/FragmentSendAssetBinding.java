/*
 * Binds the fragment_send_asset layout to typed, final references for eleven named views plus its
 * root ConstraintLayout. A caller either uses inflate, which builds the view tree and passes it to
 * bind, or calls bind on a tree it already holds. bind looks up each id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. Only when
 * every lookup succeeds does it create an instance through the private constructor, so a binding
 * always points at the views of the one tree it was built from.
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
import io.braverel.safe.ui.safe.add.SafeInputView;
import io.braverel.safe.ui.safe.send_funds.view.AssetAmountInputView;
import io.braverel.safe.ui.settings.view.NamedAddressItem;

public final class FragmentSendAssetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetAmountInputView assetSendAmount;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView chainRibbon;

  /**
   * Bound as a TextView rather than a Button, so callers get TextView methods on it without a
   * cast.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final SafeInputView recipientAddressInputLayout;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView sendMax;

  @NonNull
  public final NamedAddressItem senderItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private FragmentSendAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetAmountInputView assetSendAmount, @NonNull ImageButton backButton,
      @NonNull TextView balanceValue, @NonNull TextView chainRibbon, @NonNull TextView nextButton,
      @NonNull SafeInputView recipientAddressInputLayout, @NonNull Button reviewButton,
      @NonNull TextView sendMax, @NonNull NamedAddressItem senderItem, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.assetSendAmount = assetSendAmount;
    this.backButton = backButton;
    this.balanceValue = balanceValue;
    this.chainRibbon = chainRibbon;
    this.nextButton = nextButton;
    this.recipientAddressInputLayout = recipientAddressInputLayout;
    this.reviewButton = reviewButton;
    this.sendMax = sendMax;
    this.senderItem = senderItem;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root; with true it
    // would return parent, and bind would then search the wrong view. parent is still passed so
    // that the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_send_asset, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAssetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.asset_send_amount;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches; the view type comes from the local variable, so a wrong type in the
      // layout fails with a ClassCastException rather than null.
      AssetAmountInputView assetSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetSendAmount == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recipient_address_input_layout;
      SafeInputView recipientAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.review_button;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.send_max;
      TextView sendMax = ViewBindings.findChildViewById(rootView, id);
      if (sendMax == null) {
        break missingId;
      }

      id = R.id.sender_item;
      NamedAddressItem senderItem = ViewBindings.findChildViewById(rootView, id);
      if (senderItem == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here, after all the lookups have passed.
      return new FragmentSendAssetBinding((ConstraintLayout) rootView, assetSendAmount, backButton,
          balanceValue, chainRibbon, nextButton, recipientAddressInputLayout, reviewButton,
          sendMax, senderItem, title, toolbarLayout);
    }
    // Only the first missing id is reported. For example, if both back_button and title were
    // absent, the search would stop at back_button, and the message would name only that id.
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
