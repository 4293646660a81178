/*
 * Gives typed access to the thirteen children of the item_tx_queued_contract_interaction layout
 * under its ConstraintLayout root. These cover the address display, app label, confirmation count
 * and icon, date, nonce, two status texts and a not_pending Group. inflate inflates the layout
 * detached, adds it to the parent only on request, and delegates to bind. bind looks up each child
 * in declaration order, builds the instance only when all are present, and otherwise throws naming
 * the first absent ID.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

public final class ItemTxQueuedContractInteractionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView action;

  /**
   * Typed as the app's KnownAddressLogoView; a different view class under address_logo makes the
   * assignment in bind throw ClassCastException.
   */
  public final KnownAddressLogoView addressLogo;

  public final TextView addressName;

  public final TableLayout addressNameContainer;

  public final TextView appLabel;

  public final ImageView chevron;

  public final TextView confirmations;

  public final ImageView confirmationsIcon;

  public final TextView dateTime;

  public final TextView nonce;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once; it is looked
   * up by ID like any other child.
   */
  public final Group notPending;

  public final TextView status;

  /**
   * statusPending is a separate view from status, and bind requires both.
   */
  public final TextView statusPending;

  private ItemTxQueuedContractInteractionBinding(ConstraintLayout rootView, TextView action,
      KnownAddressLogoView addressLogo, TextView addressName, TableLayout addressNameContainer,
      TextView appLabel, ImageView chevron, TextView confirmations, ImageView confirmationsIcon,
      TextView dateTime, TextView nonce, Group notPending, TextView status, TextView statusPending) {
    this.rootView = rootView;
    this.action = action;
    this.addressLogo = addressLogo;
    this.addressName = addressName;
    this.addressNameContainer = addressNameContainer;
    this.appLabel = appLabel;
    this.chevron = chevron;
    this.confirmations = confirmations;
    this.confirmationsIcon = confirmationsIcon;
    this.dateTime = dateTime;
    this.nonce = nonce;
    this.notPending = notPending;
    this.status = status;
    this.statusPending = statusPending;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTxQueuedContractInteractionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent. The parent
    // still supplies layout parameters, and a view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tx_queued_contract_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTxQueuedContractInteractionBinding bind(View rootView) {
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

      id = R.id.confirmations;
      TextView confirmations = ViewBindings.findChildViewById(rootView, id);
      if (confirmations == null) {
        break missingId;
      }

      id = R.id.confirmations_icon;
      ImageView confirmationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationsIcon == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.nonce;
      TextView nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      id = R.id.not_pending;
      // notPending is required like every other child: a layout without the not_pending Group
      // fails bind just as a missing text view would.
      Group notPending = ViewBindings.findChildViewById(rootView, id);
      if (notPending == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_pending;
      TextView statusPending = ViewBindings.findChildViewById(rootView, id);
      if (statusPending == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the return type of
      // getRoot.
      return new ItemTxQueuedContractInteractionBinding((ConstraintLayout) rootView, action,
          addressLogo, addressName, addressNameContainer, appLabel, chevron, confirmations,
          confirmationsIcon, dateTime, nonce, notPending, status, statusPending);
    }
    // If the first twelve children resolve and only status_pending is missing, id equals
    // R.id.status_pending and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
