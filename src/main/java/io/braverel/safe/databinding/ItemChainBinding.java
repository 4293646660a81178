/*
 * Binds the item_chain layout to two image views and a name text under a ConstraintLayout root.
 * Callers get an instance from inflate, which delegates to bind, or call bind on an existing tree.
 * All three children must be present, or bind throws instead of returning.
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

public final class ItemChainBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final ImageView arrow;
  
  public final ImageView circle;
  
  public final TextView name;
  
  
  private ItemChainBinding(ConstraintLayout rootView, ImageView arrow, ImageView circle, TextView
      name) {
      this.rootView = rootView;
      
      this.arrow = arrow;
      
      this.circle = circle;
      
      this.name = name;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemChainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides who attaches the root. True adds the new root to parent right away,
    // while false leaves parent untouched so the caller can attach it later.
    View root = inflater.inflate(R.layout.item_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemChainBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }
      
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      // Reached only when all three lookups returned non-null views, checked in the order arrow,
      // circle, name.
      return new ItemChainBinding((ConstraintLayout) rootView, arrow, circle, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
