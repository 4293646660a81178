/*
 * Binds the item_coin_total layout to two text views, a total balance and its label, under a
 * ConstraintLayout root, built through inflate or bind.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemCoinTotalBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final TextView totalBalance;
  
  public final TextView totalLabel;
  
  
  private ItemCoinTotalBinding(ConstraintLayout rootView, TextView totalBalance, TextView
      totalLabel) {
      this.rootView = rootView;
      
      this.totalBalance = totalBalance;
      
      this.totalLabel = totalLabel;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemCoinTotalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the returned binding's root has no parent yet. With true, the
    // root is added as the last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_coin_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemCoinTotalBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // Only two lookups guard this block. A failure in the first skips the second, so the message
    // names total_balance even when total_label is missing too.
    missingId: {
      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }
      
      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }
      
      return new ItemCoinTotalBinding((ConstraintLayout) rootView, totalBalance, totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
