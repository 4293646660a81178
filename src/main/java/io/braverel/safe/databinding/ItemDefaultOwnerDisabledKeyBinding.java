/*
 * Gives typed access to the views of the item_default_owner_disabled_key layout, so callers use
 * fields instead of looking up ids again. inflate builds the layout, attaches it if asked, and
 * passes the root to bind. bind looks up nine child views in a fixed order and calls the private
 * constructor only when all of them are found. Otherwise it throws. An instance holds only final
 * view references, fixed at construction, and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

/**
 * The binding for the default owner disabled key 
 */
public final class ItemDefaultOwnerDisabledKeyBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout cardContainerLayout;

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

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView ownerShortAddress;

  private ItemDefaultOwnerDisabledKeyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout cardContainerLayout,
      @NonNull BlockiesImageView defaultOwnerImage, @NonNull TextView defaultOwnerLabel,
      @NonNull TextView defaultOwnerNumber, @NonNull ImageView defaultOwnerSelection,
      @NonNull TextView derivedKeysExplanation, @NonNull TextView ownerLabel,
      @NonNull TextView ownerShortAddress) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardContainerLayout = cardContainerLayout;
    this.defaultOwnerImage = defaultOwnerImage;
    this.defaultOwnerLabel = defaultOwnerLabel;
    this.defaultOwnerNumber = defaultOwnerNumber;
    this.defaultOwnerSelection = defaultOwnerSelection;
    this.derivedKeysExplanation = derivedKeysExplanation;
    this.ownerLabel = ownerLabel;
    this.ownerShortAddress = ownerShortAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultOwnerDisabledKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the root, while the
    // addView below decides attachment. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_default_owner_disabled_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDefaultOwnerDisabledKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it holds the id that failed. For example, if
    // card_container is found but card_container_layout is not, the second break leaves id equal
    // to R.id.card_container_layout.
    missingId: {
      id = R.id.card_container;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, so a view nested inside the card still matches.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_container_layout;
      ConstraintLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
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

      id = R.id.owner_label;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.owner_short_address;
      TextView ownerShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerShortAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast only at this point, so a
      // missing child is reported before a wrong root type.
      return new ItemDefaultOwnerDisabledKeyBinding((LinearLayout) rootView, cardContainer,
          cardContainerLayout, defaultOwnerImage, defaultOwnerLabel, defaultOwnerNumber,
          defaultOwnerSelection, derivedKeysExplanation, ownerLabel, ownerShortAddress);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/card_container_layout" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
