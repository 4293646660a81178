/*
 * Gives typed access to the item_owner_local layout. Under a ConstraintLayout root it holds an
 * arrow, a blockies image and its container, two key-type images, address and balance texts, and a
 * title. inflate creates and optionally attaches the layout and passes the root to bind. bind
 * looks up the eight children in a fixed order and constructs an instance only if all are present.
 * It throws on the first one that is absent, and each instance keeps only final references to
 * these views.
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
 * The binding for a local owner
 */
public final class ItemOwnerLocalBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. Any other root type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BlockiesImageView blockies;

  @NonNull
  public final ConstraintLayout blockiesContainer;

  @NonNull
  public final ImageView keyType;

  @NonNull
  public final ImageView keyTypeBackground;

  @NonNull
  public final TextView ownerAddress;

  @NonNull
  public final TextView ownerBalance;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind's null checks are the only path to an instance and every field is non-null.
   */
  private ItemOwnerLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull BlockiesImageView blockies, @NonNull ConstraintLayout blockiesContainer,
      @NonNull ImageView keyType, @NonNull ImageView keyTypeBackground,
      @NonNull TextView ownerAddress, @NonNull TextView ownerBalance, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.blockies = blockies;
    this.blockiesContainer = blockiesContainer;
    this.keyType = keyType;
    this.keyTypeBackground = keyTypeBackground;
    this.ownerAddress = ownerAddress;
    this.ownerBalance = ownerBalance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout parameters without attaching. The explicit
    // addView then attaches only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_owner_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. For
    // example, if arrow and blockies exist but blockies_container does not, id is
    // R.id.blockies_container when the block exits.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.blockies;
      // findChildViewById searches descendants of rootView, so views nested inside another child,
      // for example within a container, are still found.
      BlockiesImageView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      id = R.id.blockies_container;
      ConstraintLayout blockiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockiesContainer == null) {
        break missingId;
      }

      id = R.id.key_type;
      ImageView keyType = ViewBindings.findChildViewById(rootView, id);
      if (keyType == null) {
        break missingId;
      }

      id = R.id.key_type_background;
      ImageView keyTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBackground == null) {
        break missingId;
      }

      id = R.id.owner_address;
      TextView ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.owner_balance;
      TextView ownerBalance = ViewBindings.findChildViewById(rootView, id);
      if (ownerBalance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root cast happens here, after the child
      // checks.
      return new ItemOwnerLocalBinding((ConstraintLayout) rootView, arrow, blockies, blockiesContainer, keyType, keyTypeBackground, ownerAddress, ownerBalance, title);
    }
    // The resource name gives package:id/entry, which identifies the missing view more clearly
    // than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
