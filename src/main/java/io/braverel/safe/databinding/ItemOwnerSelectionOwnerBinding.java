/*
 * Gives typed access to the item_owner_selection_owner layout: an address text, an identicon
 * image, a number text and a selection image under a ConstraintLayout root. inflate creates and
 * optionally attaches the layout and hands the root to bind. bind finds the four children in
 * order, returns an instance only when all exist, and otherwise throws with the first missing
 * view's name.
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
 * The binding for an owner in an owner selection
 */
public final class ItemOwnerSelectionOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ownerAddress;

  @NonNull
  public final BlockiesImageView ownerImage;

  @NonNull
  public final TextView ownerNumber;

  @NonNull
  public final ImageView ownerSelection;

  /**
   * Private; only bind creates instances, and only after each lookup succeeded.
   */
  private ItemOwnerSelectionOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ownerAddress, @NonNull BlockiesImageView ownerImage,
      @NonNull TextView ownerNumber, @NonNull ImageView ownerSelection) {
    this.rootView = rootView;
    this.ownerAddress = ownerAddress;
    this.ownerImage = ownerImage;
    this.ownerNumber = ownerNumber;
    this.ownerSelection = ownerSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerSelectionOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is attached through
    // parent.addView.
    View root = inflater.inflate(R.layout.item_owner_selection_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerSelectionOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // owner_address is tried first, then owner_image, owner_number and owner_selection. The first
    // one not found is the one named in the exception.
    missingId: {
      id = R.id.owner_address;
      TextView ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.owner_image;
      BlockiesImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemOwnerSelectionOwnerBinding((ConstraintLayout) rootView, ownerAddress,
          ownerImage, ownerNumber, ownerSelection);
    }
    // The message uses the full resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
