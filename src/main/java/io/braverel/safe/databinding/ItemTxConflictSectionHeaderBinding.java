/*
 * Gives typed access to the root LinearLayout and the nonce and section title TextViews of the
 * item_tx_conflict_section_header layout. Both entry points end in bind. inflate inflates the
 * layout detached, adds it to the parent only when asked, and passes the new root on. bind on its
 * own serves a view that was inflated elsewhere.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxConflictSectionHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView nonce;

  public final TextView sectionTitle;

  private ItemTxConflictSectionHeaderBinding(LinearLayout rootView, TextView nonce,
      TextView sectionTitle) {
    this.rootView = rootView;
    this.nonce = nonce;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTxConflictSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root for its LinearLayout cast, so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_tx_conflict_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTxConflictSectionHeaderBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nonce;
      TextView nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemTxConflictSectionHeaderBinding((LinearLayout) rootView, nonce, sectionTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; if nonce
    // resolves but section_title does not, the message names section_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
