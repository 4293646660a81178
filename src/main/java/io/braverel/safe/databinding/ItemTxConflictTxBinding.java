/*
 * Gives typed access to the item_tx_conflict_tx layout, a ConstraintLayout root with three line
 * views and a FrameLayout container. inflate inflates without attaching, adds the root to the
 * parent only when attachToParent is true, then hands it to bind. bind checks the four children in
 * a fixed order and either builds an instance or throws naming the first absent ID. The fields are
 * final, so an instance stays tied to the one view it was bound to.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxConflictTxBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three line fields are typed as plain View, so any view class under line_bottom,
   * line_horizontal or line_top satisfies bind.
   */
  public final View lineBottom;

  public final View lineHorizontal;

  public final View lineTop;

  public final FrameLayout txContainer;

  private ItemTxConflictTxBinding(ConstraintLayout rootView, View lineBottom,
      View lineHorizontal, View lineTop, FrameLayout txContainer) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineHorizontal = lineHorizontal;
    this.lineTop = lineTop;
    this.txContainer = txContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTxConflictTxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tx_conflict_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTxConflictTxBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tx_container;
      FrameLayout txContainer = ViewBindings.findChildViewById(rootView, id);
      if (txContainer == null) {
        break missingId;
      }

      return new ItemTxConflictTxBinding((ConstraintLayout) rootView, lineBottom, lineHorizontal,
          lineTop, txContainer);
    }
    // With line_top absent but both earlier lines present, id equals R.id.line_top here and the
    // exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
