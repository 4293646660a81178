/*
 * Holds typed references to five views found under one root once the view_safe_input layout has
 * been inflated: two text views, a BlockiesImageView, a constraint layout and an image view.
 * Callers either call inflate, which adds the layout to a parent and then binds against that
 * parent, or call bind on a view hierarchy they already have. bind is the only path to an
 * instance, so every public field is set exactly once and is never null afterwards.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

import pm.braverel.blockies.BlockiesImageView;

public final class ViewSafeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BlockiesImageView blockies;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView more;

  private ViewSafeInputBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull BlockiesImageView blockies, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView more) {
    this.rootView = rootView;
    this.address = address;
    this.blockies = blockies;
    this.errorMessage = errorMessage;
    this.mainContainer = mainContainer;
    this.more = more;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSafeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // discarded. The binding's root is therefore parent itself, and every lookup in bind runs
    // against parent's children.
    inflater.inflate(R.layout.view_safe_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSafeInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being searched. The message therefore names the first missing view in lookup
    // order, from address first to more last.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.blockies;
      BlockiesImageView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ViewSafeInputBinding(rootView, address, blockies, errorMessage, mainContainer,
          more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
