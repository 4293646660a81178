/*
 * Binds the single label text view of the view_tx_label layout. inflate attaches the layout to a
 * parent and binds that parent, and bind either returns a binding or throws.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewTxLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  private ViewTxLabelBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTxLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tx_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxLabelBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the ID is passed directly here and repeated in
    // the error path, so changing it means editing both places.
    TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewTxLabelBinding(rootView, label);
  }
}
