/*
 * Binds the item_collectible_nft_header layout to a plain separator View, a logo image and a name
 * text under a ConstraintLayout root. Instances come from inflate, which delegates to bind, or
 * from bind on an existing tree. bind requires all three ids and throws otherwise.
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

public final class ItemCollectibleNftHeaderBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  public final View separator;
  
  public final ImageView tokenLogo;
  
  public final TextView tokenName;
  
  
  private ItemCollectibleNftHeaderBinding(ConstraintLayout rootView, View separator, ImageView
      tokenLogo, TextView tokenName) {
      this.rootView = rootView;
      
      this.separator = separator;
      
      this.tokenLogo = tokenLogo;
      
      this.tokenName = tokenName;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemCollectibleNftHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collectible_nft_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true and an id is missing, the
    // exception is thrown with root already added to parent.
    return bind(root);
  }
  
  
  
  public static ItemCollectibleNftHeaderBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      
      // These ids are camelCase (tokenLogo, tokenName) while separator is lowercase. Each lookup
      // uses the exact R.id name, so renaming an id in the layout means renaming it here too.
      id = R.id.tokenLogo;
      ImageView tokenLogo = ViewBindings.findChildViewById(rootView, id);
      if (tokenLogo == null) {
        break missingId;
      }
      
      id = R.id.tokenName;
      TextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }
      
      return new ItemCollectibleNftHeaderBinding((ConstraintLayout) rootView, separator, tokenLogo,
          tokenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
