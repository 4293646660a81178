/*
 * Binds the fragment_updates layout to typed fields under a ConstraintLayout root: a logo image, a
 * skip text, an update button and a description text. inflate creates the tree and passes it to
 * bind. bind finds each child by id and throws before construction if one is absent, so every
 * public field is non-null once an instance exists.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentUpdatesBinding implements ViewBinding {
  
  
  /**
   * The root is stored privately and exposed only through getRoot, typed as ConstraintLayout to
   * match the cast done in bind.
   */
  private final ConstraintLayout rootView;
  
  
  public final ImageView safeWalletLogo;
  
  public final TextView skip;
  
  public final Button updateButton;
  
  public final TextView updateDescription;
  
  
  private FragmentUpdatesBinding(ConstraintLayout rootView, ImageView safeWalletLogo, TextView
      skip, Button updateButton, TextView updateDescription) {
      this.rootView = rootView;
      
      this.safeWalletLogo = safeWalletLogo;
      
      this.skip = skip;
      
      this.updateButton = updateButton;
      
      this.updateDescription = updateDescription;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static FragmentUpdatesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the view means the root joins parent at most
    // once. If attachToParent is false, the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static FragmentUpdatesBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // Ids are checked in the order logo, skip, update button, description. If both skip and
    // update_button are missing, only skip is reported, because the block stops at the first
    // failure.
    missingId: {
      id = R.id.safe_wallet_logo;
      ImageView safeWalletLogo = ViewBindings.findChildViewById(rootView, id);
      if (safeWalletLogo == null) {
        break missingId;
      }
      
      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }
      
      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }
      
      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }
      
      return new FragmentUpdatesBinding((ConstraintLayout) rootView, safeWalletLogo, skip,
          updateButton, updateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
