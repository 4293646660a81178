/*
 * Gives typed access to the views of the item_default_owner_key layout. inflate creates the
 * layout, optionally attaches it to the parent, and delegates to bind. bind resolves seven child
 * views by id in a fixed order and builds an instance only if every one is present. On the first
 * absent view it throws with that view's resource name. The fields are final and set once, and
 * there is no other state.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

/**
 * The binding for the default owner key
 */
public final class ItemDefaultOwnerKeyBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayout. Any other root type throws
   * ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView defaultOwnerAddress;

  @NonNull
  public final BlockiesImageView defaultOwnerImage;

  @NonNull
  public final TextView defaultOwnerLabel;

  @NonNull
  public final TextView defaultOwnerNumber;

  @NonNull
  public final ImageView defaultOwnerSelection;

  @NonNull
  public final TextView derivedKeysExplanation;

  /**
   * Reachable only from bind after every lookup succeeded, so no field can hold null.
   */
  private ItemDefaultOwnerKeyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContainer, @NonNull TextView defaultOwnerAddress,
      @NonNull BlockiesImageView defaultOwnerImage, @NonNull TextView defaultOwnerLabel,
      @NonNull TextView defaultOwnerNumber, @NonNull ImageView defaultOwnerSelection,
      @NonNull TextView derivedKeysExplanation) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.defaultOwnerAddress = defaultOwnerAddress;
    this.defaultOwnerImage = defaultOwnerImage;
    this.defaultOwnerLabel = defaultOwnerLabel;
    this.defaultOwnerNumber = defaultOwnerNumber;
    this.defaultOwnerSelection = defaultOwnerSelection;
    this.derivedKeysExplanation = derivedKeysExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultOwnerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root layout parameters from parent, if one is given.
    // Attachment happens only through the addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_default_owner_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultOwnerKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, so only the first missing id is reported. If both
    // default_owner_image and derived_keys_explanation are absent, the message names
    // default_owner_image.
    missingId: {
      id = R.id.card_container;
      // The search covers descendants of rootView but not rootView itself.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.default_owner_address;
      TextView defaultOwnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultOwnerAddress == null) {
        break missingId;
      }

      id = R.id.default_owner_image;
      BlockiesImageView defaultOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultOwnerImage == null) {
        break missingId;
      }

      id = R.id.default_owner_label;
      TextView defaultOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultOwnerLabel == null) {
        break missingId;
      }

      id = R.id.default_owner_number;
      TextView defaultOwnerNumber = ViewBindings.findChildViewById(rootView, id);
      if (defaultOwnerNumber == null) {
        break missingId;
      }

      id = R.id.default_owner_selection;
      ImageView defaultOwnerSelection = ViewBindings.findChildViewById(rootView, id);
      if (defaultOwnerSelection == null) {
        break missingId;
      }

      id = R.id.derived_keys_explanation;
      TextView derivedKeysExplanation = ViewBindings.findChildViewById(rootView, id);
      if (derivedKeysExplanation == null) {
        break missingId;
      }

      // All seven views were found when this line runs. The root cast comes last, so a wrong root
      // type surfaces only after the children check out.
      return new ItemDefaultOwnerKeyBinding((LinearLayout) rootView, cardContainer,
          defaultOwnerAddress, defaultOwnerImage, defaultOwnerLabel, defaultOwnerNumber,
          defaultOwnerSelection, derivedKeysExplanation);
    }
    // Converts the failing id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
