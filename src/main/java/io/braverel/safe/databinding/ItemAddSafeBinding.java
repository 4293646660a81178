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

/**
 * Binding for item_add_safe. Both addImage and addText must be present, or bind throws.
 */
public final class ItemAddSafeBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final ImageView addImage;
  
  public final TextView addText;
  
  
  private ItemAddSafeBinding(ConstraintLayout rootView, ImageView addImage, TextView addText) {
      this.rootView = rootView;
      
      this.addImage = addImage;
      
      this.addText = addText;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemAddSafeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  /**
   * Only views below rootView are searched, never rootView itself. An id placed on the root
   * therefore counts as missing, and a rootView that is not a ViewGroup fails at the first lookup.
   */
  public static ItemAddSafeBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }
      
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }
      
      return new ItemAddSafeBinding((ConstraintLayout) rootView, addImage, addText);
    }
    // This line is reached only through a break, so id holds the lookup that failed. The message
    // carries its full resource name, e.g. "io.braverel.safe:id/add_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
