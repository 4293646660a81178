/*
 * Gives typed access to the nine children of the item_tx_contract_interaction layout under its
 * ConstraintLayout root, among them a KnownAddressLogoView, a TableLayout container and a chevron
 * image. inflate inflates detached, optionally adds the root to the parent, then delegates to
 * bind, which is also the entry point for a view inflated elsewhere. bind resolves the children in
 * declaration order and stops at the first one missing. Callers then fill the views through the
 * public final fields.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

public final class ItemTxContractInteractionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView action;

  /**
   * Typed as the app's KnownAddressLogoView, so the layout must use that class under address_logo
   * or the assignment in bind throws ClassCastException.
   */
  public final KnownAddressLogoView addressLogo;

  public final TextView addressName;

  public final TableLayout addressNameContainer;

  public final TextView appLabel;

  public final ImageView chevron;

  public final TextView dateTime;

  public final TextView finalStatus;

  public final TextView nonce;

  private ItemTxContractInteractionBinding(ConstraintLayout rootView, TextView action,
      KnownAddressLogoView addressLogo, TextView addressName, TableLayout addressNameContainer,
      TextView appLabel, ImageView chevron, TextView dateTime, TextView finalStatus,
      TextView nonce) {
    this.rootView = rootView;
    this.action = action;
    this.addressLogo = addressLogo;
    this.addressName = addressName;
    this.addressNameContainer = addressNameContainer;
    this.appLabel = appLabel;
    this.chevron = chevron;
    this.dateTime = dateTime;
    this.finalStatus = finalStatus;
    this.nonce = nonce;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTxContractInteractionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the parent is passed only so the inflater can derive layout parameters
    // for the root; a null parent is fine here but not with attachToParent true, where addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_tx_contract_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTxContractInteractionBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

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

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, the type getRoot returns.
      return new ItemTxContractInteractionBinding((ConstraintLayout) rootView, action, addressLogo,
          addressName, addressNameContainer, appLabel, chevron, dateTime, finalStatus, nonce);
    }
    // If the first eight children resolve and only nonce is absent, id still equals R.id.nonce,
    // and getResourceName turns it into the readable resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
