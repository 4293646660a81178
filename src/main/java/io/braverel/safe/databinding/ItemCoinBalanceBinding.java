/*
 * Binds the item_coin_balance layout to two balance texts, a ConstraintLayout Barrier, a
 * ShapeableImageView logo and a symbol text. inflate creates the tree with the parent's layout
 * parameters and passes it to bind. bind checks the five ids in a fixed order and builds the
 * instance only when all are found. Otherwise it throws with the name of the first missing id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;

public final class ItemCoinBalanceBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final TextView balance;
  
  public final TextView balanceUsd;
  
  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edges of the views it
   * references. It is bound like the other children, and its lookup fails the same way if the id
   * is absent.
   */
  public final Barrier barrier;
  
  public final ShapeableImageView logoImage;
  
  public final TextView symbol;
  
  
  private ItemCoinBalanceBinding(ConstraintLayout rootView, TextView balance, TextView balanceUsd,
      Barrier barrier, ShapeableImageView logoImage, TextView symbol) {
      this.rootView = rootView;
      
      this.balance = balance;
      
      this.balanceUsd = balanceUsd;
      
      this.barrier = barrier;
      
      this.logoImage = logoImage;
      
      this.symbol = symbol;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemCoinBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemCoinBalanceBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      
      id = R.id.balance_usd;
      TextView balanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (balanceUsd == null) {
        break missingId;
      }
      
      id = R.id.barrier;
      // findChildViewById is generic, so the result is cast to Barrier by the assignment. A view
      // with this id but of another class would throw ClassCastException here rather than return
      // null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      
      id = R.id.logo_image;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }
      
      return new ItemCoinBalanceBinding((ConstraintLayout) rootView, balance, balanceUsd, barrier,
          logoImage, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
