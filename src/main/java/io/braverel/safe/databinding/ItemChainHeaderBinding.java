/*
 * Binds the item_chain_header layout to a circle image, a name text and one plain View under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves the three ids
 * in order and builds the binding only once every child is found.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemChainHeaderBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final ImageView chainCircle;
  
  public final TextView chainName;
  
  /**
   * Typed as plain View, so callers get only the base View methods on it without casting.
   */
  public final View view;
  
  
  private ItemChainHeaderBinding(ConstraintLayout rootView, ImageView chainCircle, TextView
      chainName, View view) {
      this.rootView = rootView;
      
      this.chainCircle = chainCircle;
      
      this.chainName = chainName;
      
      this.view = view;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemChainHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chain_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemChainHeaderBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.chain_circle;
      ImageView chainCircle = ViewBindings.findChildViewById(rootView, id);
      if (chainCircle == null) {
        break missingId;
      }
      
      id = R.id.chain_name;
      TextView chainName = ViewBindings.findChildViewById(rootView, id);
      if (chainName == null) {
        break missingId;
      }
      
      id = R.id.view;
      // Because the target type is plain View, a view of any class carrying this id passes, and
      // only its absence fails the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      
      return new ItemChainHeaderBinding((ConstraintLayout) rootView, chainCircle, chainName, view);
    }
    // If the id had no resource entry, getResourceName would itself throw
    // Resources.NotFoundException, and the NullPointerException below would not be reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
