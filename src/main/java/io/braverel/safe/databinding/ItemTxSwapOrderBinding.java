/*
 * Binds the item_tx_swap_order layout, keeping seven child views and the ConstraintLayout root.
 * inflate inflates the layout, optionally adds it to the parent, and passes it to bind. bind looks
 * up each required id in order and either constructs the binding with all seven views or throws
 * with the name of the first id it could not find. The fields are final, so a binding stays tied
 * to one view tree for its whole life.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

public final class ItemTxSwapOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as KnownAddressLogoView, so the address_logo view in this layout must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final KnownAddressLogoView addressLogo;

  @NonNull
  public final TextView addressName;

  /**
   * Typed as TableLayout, so address_name_container must be a TableLayout in the layout file, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableLayout addressNameContainer;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView finalStatus;

  @NonNull
  public final TextView nonce;

  private ItemTxSwapOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KnownAddressLogoView addressLogo, @NonNull TextView addressName,
      @NonNull TableLayout addressNameContainer, @NonNull ImageView chevron,
      @NonNull TextView dateTime, @NonNull TextView finalStatus, @NonNull TextView nonce) {
    this.rootView = rootView;
    this.addressLogo = addressLogo;
    this.addressName = addressName;
    this.addressNameContainer = addressNameContainer;
    this.chevron = chevron;
    this.dateTime = dateTime;
    this.finalStatus = finalStatus;
    this.nonce = nonce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxSwapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens only through the addView call below, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tx_swap_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxSwapOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id pointing at the missing view; reaching the return
    // means all seven were found.
    missingId: {
      id = R.id.address_logo;
      KnownAddressLogoView addressLogo = ViewBindings.findChildViewById(rootView, id);
      if (addressLogo == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_name_container;
      TableLayout addressNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressNameContainer == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.final_status;
      TextView finalStatus = ViewBindings.findChildViewById(rootView, id);
      if (finalStatus == null) {
        break missingId;
      }

      id = R.id.nonce;
      TextView nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; putting two TextViews in each
      // other's places here would compile but bind the wrong views to the wrong fields.
      return new ItemTxSwapOrderBinding((ConstraintLayout) rootView, addressLogo, addressName,
          addressNameContainer, chevron, dateTime, finalStatus, nonce);
    }
    // If, say, address_name_container is absent while the two lookups before it succeed, id is
    // R.id.address_name_container, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
