/*
 * Binds the view_tx_erc721 layout to a logo ShapeableImageView and two text views, tokenAmount and
 * tokenId. Instances come only from bind, which needs all three under the given root, or from
 * inflate, which attaches the layout to a parent and binds against it.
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

public final class ViewTxErc721Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView tokenAmount;

  @NonNull
  public final TextView tokenId;

  private ViewTxErc721Binding(@NonNull View rootView, @NonNull ShapeableImageView logo,
      @NonNull TextView tokenAmount, @NonNull TextView tokenId) {
    this.rootView = rootView;
    this.logo = logo;
    this.tokenAmount = tokenAmount;
    this.tokenId = tokenId;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this returns the parent passed in, since the inflated views were attached to
    // it rather than returned.
    return rootView;
  }

  @NonNull
  public static ViewTxErc721Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tx_erc721, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxErc721Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go logo, token_amount, token_id. The first null breaks out with id still set to that
    // ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.token_amount;
      TextView tokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tokenAmount == null) {
        break missingId;
      }

      id = R.id.token_id;
      TextView tokenId = ViewBindings.findChildViewById(rootView, id);
      if (tokenId == null) {
        break missingId;
      }

      return new ViewTxErc721Binding(rootView, logo, tokenAmount, tokenId);
    }
    // getResourceName converts the int ID to its resource name so the exception text names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
