/*
 * Binds the views of the asset amount input layout (an EditText, a TextInputLayout and a
 * ShapeableImageView) to typed fields. inflate adds the layout's views straight into the given
 * parent and then calls bind on that parent, so the parent becomes the root. bind can also be
 * called on any view that already holds these children.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewAssetAmountInputBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final ShapeableImageView assetLogo;

  private ViewAssetAmountInputBinding(@NonNull View rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountLayout, @NonNull ShapeableImageView assetLogo) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.assetLogo = assetLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument call attaches to the non-null parent, so the returned view is ignored and
    // the children are found under parent.
    inflater.inflate(R.layout.view_asset_amount_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAssetAmountInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.asset_logo;
      ShapeableImageView assetLogo = ViewBindings.findChildViewById(rootView, id);
      if (assetLogo == null) {
        break missingId;
      }

      return new ViewAssetAmountInputBinding((View) rootView, amount, amountLayout, assetLogo);
    }
    // Reached only through a break. If both amount and asset_logo are absent, id still holds
    // R.id.amount, so only the first miss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
