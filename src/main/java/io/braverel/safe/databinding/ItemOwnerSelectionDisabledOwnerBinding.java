/*
 * Gives typed access to the item_owner_selection_disabled_owner layout: an identicon image, label,
 * number, selection image and short-address text under a ConstraintLayout root. inflate creates
 * and optionally attaches the layout, then calls bind. bind checks the five children in order and
 * builds an instance only when none is missing. Otherwise it throws naming the first absent id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

/**
 * The binding for a disabled owner in an owner selection
 */
public final class ItemOwnerSelectionDisabledOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockiesImageView ownerImage;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView ownerNumber;

  @NonNull
  public final ImageView ownerSelection;

  @NonNull
  public final TextView ownerShortAddress;

  private ItemOwnerSelectionDisabledOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockiesImageView ownerImage, @NonNull TextView ownerLabel,
      @NonNull TextView ownerNumber, @NonNull ImageView ownerSelection,
      @NonNull TextView ownerShortAddress) {
    this.rootView = rootView;
    this.ownerImage = ownerImage;
    this.ownerLabel = ownerLabel;
    this.ownerNumber = ownerNumber;
    this.ownerSelection = ownerSelection;
    this.ownerShortAddress = ownerShortAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerSelectionDisabledOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the view being attached. Attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_selection_disabled_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerSelectionDisabledOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error: if owner_label and owner_number are both missing, id is left at
    // R.id.owner_label because that check comes first.
    missingId: {
      id = R.id.owner_image;
      BlockiesImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }

      id = R.id.owner_label;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.owner_number;
      TextView ownerNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerNumber == null) {
        break missingId;
      }

      id = R.id.owner_selection;
      ImageView ownerSelection = ViewBindings.findChildViewById(rootView, id);
      if (ownerSelection == null) {
        break missingId;
      }

      id = R.id.owner_short_address;
      TextView ownerShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerShortAddress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after the children were found.
      return new ItemOwnerSelectionDisabledOwnerBinding((ConstraintLayout) rootView, ownerImage,
          ownerLabel, ownerNumber, ownerSelection, ownerShortAddress);
    }
    // Turns the integer id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
