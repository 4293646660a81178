/*
 * Gives typed access to the ten children of the item_tx_queued_settings_change layout under its
 * ConstraintLayout root, including a setting name text and a transaction type icon alongside the
 * confirmation, date, nonce and status views. inflate inflates the layout detached, adds it to the
 * parent only when attachToParent is true, then delegates to bind. bind resolves each child by ID
 * in declaration order and builds the instance only if all ten exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxQueuedSettingsChangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevron;

  public final TextView confirmations;

  public final ImageView confirmationsIcon;

  public final TextView dateTime;

  public final TextView nonce;

  /**
   * A ConstraintLayout Group toggles the visibility of its referenced views as a unit; it is
   * stored and required like the other children.
   */
  public final Group notPending;

  public final TextView settingName;

  public final TextView status;

  public final TextView statusPending;

  /**
   * txTypeIcon is an ImageView, so a layout using another view class under tx_type_icon fails the
   * assignment in bind with ClassCastException.
   */
  public final ImageView txTypeIcon;

  private ItemTxQueuedSettingsChangeBinding(ConstraintLayout rootView, ImageView chevron,
      TextView confirmations, ImageView confirmationsIcon, TextView dateTime, TextView nonce,
      Group notPending, TextView settingName, TextView status, TextView statusPending,
      ImageView txTypeIcon) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.confirmations = confirmations;
    this.confirmationsIcon = confirmationsIcon;
    this.dateTime = dateTime;
    this.nonce = nonce;
    this.notPending = notPending;
    this.settingName = settingName;
    this.status = status;
    this.statusPending = statusPending;
    this.txTypeIcon = txTypeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTxQueuedSettingsChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attach is false; a null parent works only while
    // attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_tx_queued_settings_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTxQueuedSettingsChangeBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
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

      id = R.id.tx_type_icon;
      ImageView txTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txTypeIcon == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout, the type getRoot returns.
      return new ItemTxQueuedSettingsChangeBinding((ConstraintLayout) rootView, chevron,
          confirmations, confirmationsIcon, dateTime, nonce, notPending, settingName, status,
          statusPending, txTypeIcon);
    }
    // If all views up to status resolve and both status_pending and tx_type_icon are absent, the
    // block exits at status_pending, so the message names that ID and not tx_type_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
