/*
 * Binds the view_transfer_amount layout to an amount text view and a ShapeableImageView logo, both
 * required. inflate attaches the layout to a parent and then binds against that parent. bind
 * accepts any root containing both IDs and otherwise throws a NullPointerException naming the
 * first one it could not find.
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

public final class ViewTransferAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ShapeableImageView logo;

  private ViewTransferAmountBinding(@NonNull View rootView, @NonNull TextView amount,
      @NonNull ShapeableImageView logo) {
    this.rootView = rootView;
    this.amount = amount;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_transfer_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransferAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // amount is searched before logo, so if both are absent the error names amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so neither field of the new binding is
      // null.
      return new ViewTransferAmountBinding(rootView, amount, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
