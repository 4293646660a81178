/*
 * Gives typed access to the item_safe layout: address and name texts, an identicon image and a
 * selection image under a ConstraintLayout root. inflate creates and optionally attaches the
 * layout before calling bind. bind looks up the four children in order, constructs an instance
 * only when all are found, and otherwise throws naming the first missing id.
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
 * The binding for a safe
 */
public final class ItemSafeBinding implements ViewBinding {
  /**
   * The same view passed to bind. A root of another type fails the ConstraintLayout cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView safeAddress;

  @NonNull
  public final BlockiesImageView safeImage;

  @NonNull
  public final TextView safeName;

  @NonNull
  public final ImageView safeSelection;

  private ItemSafeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView safeAddress,
      @NonNull BlockiesImageView safeImage, @NonNull TextView safeName,
      @NonNull ImageView safeSelection) {
    this.rootView = rootView;
    this.safeAddress = safeAddress;
    this.safeImage = safeImage;
    this.safeName = safeName;
    this.safeSelection = safeSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters without attachment. The explicit addView attaches only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If safe_address is present but safe_image is absent, the second break leaves id at
    // R.id.safe_image, and that id ends up in the exception.
    missingId: {
      id = R.id.safe_address;
      TextView safeAddress = ViewBindings.findChildViewById(rootView, id);
      if (safeAddress == null) {
        break missingId;
      }

      id = R.id.safe_image;
      BlockiesImageView safeImage = ViewBindings.findChildViewById(rootView, id);
      if (safeImage == null) {
        break missingId;
      }

      id = R.id.safe_name;
      TextView safeName = ViewBindings.findChildViewById(rootView, id);
      if (safeName == null) {
        break missingId;
      }

      id = R.id.safe_selection;
      ImageView safeSelection = ViewBindings.findChildViewById(rootView, id);
      if (safeSelection == null) {
        break missingId;
      }

      // Reached only with all four children non-null, so the instance never holds a null field.
      return new ItemSafeBinding((ConstraintLayout) rootView, safeAddress, safeImage, safeName,
          safeSelection);
    }
    // Resolves the failing id to its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
