/*
 * Wraps the views of the view_tx_status layout so callers reach its six child views through typed
 * fields instead of repeated lookups. inflate puts the layout's views into a given parent and
 * hands that parent to bind. bind looks up each child by id and either returns a binding holding
 * all of them or throws naming the first id it could not find. When reached through inflate, the
 * binding root is the parent container itself, so getRoot returns that container.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

import java.util.Objects;

public final class ViewTxStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusLong;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TableLayout statusTitleContainer;

  @NonNull
  public final KnownAddressLogoView typeIcon;

  private ViewTxStatusBinding(@NonNull View rootView, @NonNull TextView appLabel,
      @NonNull TextView status, @NonNull TextView statusLong, @NonNull TextView statusTitle,
      @NonNull TableLayout statusTitleContainer, @NonNull KnownAddressLogoView typeIcon) {
    this.rootView = rootView;
    this.appLabel = appLabel;
    this.status = status;
    this.statusLong = statusLong;
    this.statusTitle = statusTitle;
    this.statusTitleContainer = statusTitleContainer;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTxStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming parent before any inflation, since parent is needed
    // both to receive the views and to act as the binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind must search parent rather
    // than a single returned child.
    inflater.inflate(R.layout.view_tx_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. If several are missing, the one reported is the earliest in this order, starting at
    // app_label.
    missingId: {
      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_long;
      TextView statusLong = ViewBindings.findChildViewById(rootView, id);
      if (statusLong == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_title_container;
      TableLayout statusTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleContainer == null) {
        break missingId;
      }

      id = R.id.type_icon;
      KnownAddressLogoView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewTxStatusBinding((View) rootView, appLabel, status, statusLong, statusTitle,
          statusTitleContainer, typeIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
