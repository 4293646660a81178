/*
 * Binds the item_tx_settings_change layout, keeping six child views and the ConstraintLayout root
 * in final fields. A caller gets an instance through inflate, which inflates the layout and then
 * calls bind, or through bind on an existing root. bind resolves the ids one after another and
 * builds the binding only if all six are found; otherwise it throws an exception whose message
 * carries the first missing id's resource name.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxSettingsChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView finalStatus;

  @NonNull
  public final TextView nonce;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final ImageView txTypeIcon;

  private ItemTxSettingsChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView dateTime, @NonNull TextView finalStatus,
      @NonNull TextView nonce, @NonNull TextView settingName, @NonNull ImageView txTypeIcon) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dateTime = dateTime;
    this.finalStatus = finalStatus;
    this.nonce = nonce;
    this.settingName = settingName;
    this.txTypeIcon = txTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxSettingsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view joins the parent
    // through addView, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tx_settings_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxSettingsChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left early by break on the first null lookup, or normally by the return at its
    // end; there is no path that falls through with all views found.
    missingId: {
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

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // A view with id tx_type_icon that is not an ImageView fails with ClassCastException on this
      // assignment rather than reaching the null check.
      id = R.id.tx_type_icon;
      ImageView txTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txTypeIcon == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemTxSettingsChangeBinding((ConstraintLayout) rootView, chevron, dateTime,
          finalStatus, nonce, settingName, txTypeIcon);
    }
    // For example, if chevron through nonce are found but setting_name is not, id still equals
    // R.id.setting_name, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
