/*
 * Binds the item_collectible_collectible layout to a CardView container, a description text, a
 * logo image and a name text under a ConstraintLayout root. inflate produces the tree and hands it
 * to bind. bind resolves the four ids in declaration order and throws on the first absent one, so
 * a built instance always carries four non-null children alongside the root.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemCollectibleCollectibleBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  /**
   * Found by id like the other children, so the card can sit at any depth below the root, and it
   * is never the root itself.
   */
  public final CardView cardContainer;
  
  public final TextView description;
  
  public final ImageView logo;
  
  public final TextView name;
  
  
  private ItemCollectibleCollectibleBinding(ConstraintLayout rootView, CardView cardContainer,
      TextView description, ImageView logo, TextView name) {
      this.rootView = rootView;
      
      this.cardContainer = cardContainer;
      
      this.description = description;
      
      this.logo = logo;
      
      this.name = name;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemCollectibleCollectibleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collectible_collectible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemCollectibleCollectibleBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      
      // The arguments follow the constructor's order. Swapping the two TextView arguments,
      // description and name, would still compile but would bind the wrong views.
      return new ItemCollectibleCollectibleBinding((ConstraintLayout) rootView, cardContainer,
          description, logo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
