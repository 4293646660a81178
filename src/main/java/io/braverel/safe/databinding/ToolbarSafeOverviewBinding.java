/*
 * Holds typed references to the views of a toolbar layout whose root is a ConstraintLayout: a
 * read-only label, the address and name texts, an identicon image and a selection image. The
 * static bind method finds each child by id in a fixed order, and the first one that is absent
 * ends the search with an exception naming it. When every lookup succeeds, all references go to
 * the private constructor, and callers then read the public fields instead of searching the tree
 * again.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

public final class ToolbarSafeOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readOnly;

  @NonNull
  public final TextView safeAddress;

  @NonNull
  public final BlockiesImageView safeImage;

  @NonNull
  public final TextView safeName;

  @NonNull
  public final ImageView safeSelection;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so no field is
   * ever left null.
   */
  private ToolbarSafeOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView readOnly,
      @NonNull TextView safeAddress, @NonNull BlockiesImageView safeImage,
      @NonNull TextView safeName, @NonNull ImageView safeSelection) {
    this.rootView = rootView;
    this.readOnly = readOnly;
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
  public static ToolbarSafeOverviewBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so when a break leaves the block it still holds the
    // id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.read_only;
      TextView readOnly = ViewBindings.findChildViewById(rootView, id);
      if (readOnly == null) {
        break missingId;
      }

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

      // The cast assumes the supplied root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all five children were found.
      return new ToolbarSafeOverviewBinding((ConstraintLayout) rootView, readOnly, safeAddress,
          safeImage, safeName, safeSelection);
    }
    // For example, if read_only is found but safe_address is not, id equals R.id.safe_address
    // here, and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
