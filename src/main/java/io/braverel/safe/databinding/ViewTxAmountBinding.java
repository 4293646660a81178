/*
 * Gives typed access to the amountTitle text view and the logo ShapeableImageView in the
 * view_tx_amount layout. An instance comes either from inflate, which attaches the layout to a
 * non-null parent and binds that parent, or from bind on an existing root. A missing view aborts
 * with a NullPointerException instead.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewTxAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountTitle;

  /**
   * Other bindings here use the same logo ID. It is resolved only among the children of this
   * binding's root, so a logo elsewhere in the window is picked up only if it sits under that
   * root.
   */
  @NonNull
  public final ShapeableImageView logo;

  private ViewTxAmountBinding(@NonNull View rootView, @NonNull TextView amountTitle,
      @NonNull ShapeableImageView logo) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTxAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tx_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ViewTxAmountBinding(rootView, amountTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
