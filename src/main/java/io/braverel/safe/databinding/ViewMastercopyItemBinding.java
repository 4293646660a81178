/*
 * Binds the views of one mastercopy item: an address TextView, a KnownAddressLogoView named
 * blockies, a version-name TextView, a link ImageView and a version info TextView. inflate needs a
 * non-null parent, adds the layout's children into it and binds that parent, so the root is the
 * caller's parent. bind looks up the five children in the order address, blockies,
 * implementation_version_name, link, version_info, and throws on the first one absent.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

import java.util.Objects;

public final class ViewMastercopyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  /**
   * A view with id blockies that is not a KnownAddressLogoView makes bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final KnownAddressLogoView blockies;

  @NonNull
  public final TextView implementationVersionName;

  /**
   * An ImageView that bind only checks for existence; no listener or state is set on it here.
   */
  @NonNull
  public final ImageView link;

  @NonNull
  public final TextView versionInfo;

  private ViewMastercopyItemBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull KnownAddressLogoView blockies, @NonNull TextView implementationVersionName,
      @NonNull ImageView link, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.address = address;
    this.blockies = blockies;
    this.implementationVersionName = implementationVersionName;
    this.link = link;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMastercopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches because parent is non-null; bind then runs on the parent, not
    // on the returned view.
    inflater.inflate(R.layout.view_mastercopy_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMastercopyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.blockies;
      KnownAddressLogoView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      id = R.id.implementation_version_name;
      TextView implementationVersionName = ViewBindings.findChildViewById(rootView, id);
      if (implementationVersionName == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      return new ViewMastercopyItemBinding((View) rootView, address, blockies,
          implementationVersionName, link, versionInfo);
    }
    // Example: with address and blockies present but implementation_version_name absent, id holds
    // R.id.implementation_version_name, link and version_info are skipped, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
