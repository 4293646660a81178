/*
 * Gives typed access to the two child views of the item_fiat layout, a code text and a selection
 * image under a ConstraintLayout root. inflate creates and optionally attaches the layout, then
 * bind finds both children or throws with the name of the first one that is missing.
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

/**
 * The binding for a FIAT
 */
public final class ItemFiatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fiatCodeText;

  @NonNull
  public final ImageView fiatSelected;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private ItemFiatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fiatCodeText,
      @NonNull ImageView fiatSelected) {
    this.rootView = rootView;
    this.fiatCodeText = fiatCodeText;
    this.fiatSelected = fiatSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually keeps parent's layout parameters on the root. Set attachToParent to true
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.item_fiat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // fiat_code_text is checked first, so if both views are absent the exception names
    // fiat_code_text.
    missingId: {
      id = R.id.fiat_code_text;
      TextView fiatCodeText = ViewBindings.findChildViewById(rootView, id);
      if (fiatCodeText == null) {
        break missingId;
      }

      id = R.id.fiat_selected;
      ImageView fiatSelected = ViewBindings.findChildViewById(rootView, id);
      if (fiatSelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFiatBinding((ConstraintLayout) rootView, fiatCodeText, fiatSelected);
    }
    // Resolves the failing id to its full resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
