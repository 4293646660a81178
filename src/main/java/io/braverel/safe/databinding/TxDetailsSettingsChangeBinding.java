/*
 * Binds a settings-change details layout rooted in a LinearLayout, made up of two separators, a
 * settings action view and a status view. bind looks up the four children by id in a fixed order
 * and hands them to the private constructor. A missing child stops the sequence at once and is
 * reported by resource name in a NullPointerException. Callers reach each child through the public
 * fields and the container through getRoot.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.transactions.details.view.TxSettingsActionView;
import io.braverel.safe.ui.transactions.details.view.TxStatusView;

public final class TxDetailsSettingsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final TxSettingsActionView txAction;

  @NonNull
  public final TxStatusView txStatus;

  /**
   * Reached only after bind has found all four children, so each final field refers to a view that
   * exists.
   */
  private TxDetailsSettingsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull View actionSeparator, @NonNull View statusSeparator,
      @NonNull TxSettingsActionView txAction, @NonNull TxStatusView txStatus) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.statusSeparator = statusSeparator;
    this.txAction = txAction;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDetailsSettingsChangeBinding bind(@NonNull View rootView) {
    // Each step updates this before calling findChildViewById, so the error path can name the view
    // that broke the sequence.
    int id;
    missingId: {
      // Separators are typed as View, so the lookup accepts any view type that carries this id.
      id = R.id.action_separator;
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.status_separator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.tx_action;
      TxSettingsActionView txAction = ViewBindings.findChildViewById(rootView, id);
      if (txAction == null) {
        break missingId;
      }

      id = R.id.tx_status;
      TxStatusView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for any other root type, which is a
      // different failure from a missing child.
      return new TxDetailsSettingsChangeBinding((LinearLayout) rootView, actionSeparator,
          statusSeparator, txAction, txStatus);
    }
    // For example, if action_separator is absent, this line runs right after the first lookup, and
    // the message names action_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
