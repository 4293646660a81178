/*
 * Wraps an inflated item_tx_queued_swap_order layout and keeps direct references to eleven of its
 * child views, so callers can fill a row without repeated lookups. Callers either call inflate,
 * which inflates the layout and hands the new root to bind, or call bind on a root they already
 * hold. Both paths end in the private constructor, so every public field is set once and never
 * changes. bind resolves each view by id and throws an exception naming the first id it cannot
 * find, so a layout edit that drops or renames one of these views fails at bind time rather than
 * later.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

public final class ItemTxQueuedSwapOrderBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KnownAddressLogoView addressLogo;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TableLayout addressNameContainer;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView confirmations;

  @NonNull
  public final ImageView confirmationsIcon;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView nonce;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout rather than to a single view.
   */
  @NonNull
  public final Group notPending;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusPending;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemTxQueuedSwapOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KnownAddressLogoView addressLogo, @NonNull TextView addressName,
      @NonNull TableLayout addressNameContainer, @NonNull ImageView chevron,
      @NonNull TextView confirmations, @NonNull ImageView confirmationsIcon,
      @NonNull TextView dateTime, @NonNull TextView nonce, @NonNull Group notPending,
      @NonNull TextView status, @NonNull TextView statusPending) {
    this.rootView = rootView;
    this.addressLogo = addressLogo;
    this.addressName = addressName;
    this.addressNameContainer = addressNameContainer;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxQueuedSwapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; attaching then happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_tx_queued_swap_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxQueuedSwapOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_logo;
      // The result is assigned to a typed local, so a view that has this id but is of another
      // class fails here with a ClassCastException instead of returning null.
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

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTxQueuedSwapOrderBinding((ConstraintLayout) rootView, addressLogo, addressName,
          addressNameContainer, chevron, confirmations, confirmationsIcon, dateTime, nonce,
          notPending, status, statusPending);
    }
    // id still holds the lookup that failed. For example, if address_logo is found but
    // address_name is not, the break leaves id at R.id.address_name, and getResourceName turns it
    // into that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
