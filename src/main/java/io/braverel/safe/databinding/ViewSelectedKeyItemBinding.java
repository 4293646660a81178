/*
 * Collects nine views of the view_selected_key_item layout into typed public fields: three image
 * views, three text views, two constraint layouts and a KnownAddressLogoView. An instance exists
 * only after bind has found every one of them under a single root, so callers can use any field
 * without null checks. inflate adds the layout to a parent and binds against that parent, so
 * getRoot then returns the parent rather than a new top-level view.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.KnownAddressLogoView;

import java.util.Objects;

public final class ViewSelectedKeyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The safe input binding has a field with the same name, typed as a BlockiesImageView. Here the
   * blockies ID is searched in a different layout, and the declared KnownAddressLogoView type
   * decides the cast.
   */
  @NonNull
  public final KnownAddressLogoView blockies;

  @NonNull
  public final ConstraintLayout blockiesContainer;

  @NonNull
  public final TextView keyBalance;

  @NonNull
  public final ConstraintLayout keyDataContainer;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final ImageView keyType;

  @NonNull
  public final ImageView keyTypeBackground;

  @NonNull
  public final TextView name;

  private ViewSelectedKeyItemBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull KnownAddressLogoView blockies, @NonNull ConstraintLayout blockiesContainer,
      @NonNull TextView keyBalance, @NonNull ConstraintLayout keyDataContainer,
      @NonNull TextView keyName, @NonNull ImageView keyType, @NonNull ImageView keyTypeBackground,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.blockies = blockies;
    this.blockiesContainer = blockiesContainer;
    this.keyBalance = keyBalance;
    this.keyDataContainer = keyDataContainer;
    this.keyName = keyName;
    this.keyType = keyType;
    this.keyTypeBackground = keyTypeBackground;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent". parent serves both as the
    // attach point and as the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_selected_key_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectedKeyItemBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each overwrites id before searching. When a
    // lookup returns null, the break leaves id naming that view; for example, with arrow present
    // but blockies absent, the message reports the blockies ID.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.blockies;
      KnownAddressLogoView blockies = ViewBindings.findChildViewById(rootView, id);
      if (blockies == null) {
        break missingId;
      }

      id = R.id.blockies_container;
      ConstraintLayout blockiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockiesContainer == null) {
        break missingId;
      }

      id = R.id.key_balance;
      TextView keyBalance = ViewBindings.findChildViewById(rootView, id);
      if (keyBalance == null) {
        break missingId;
      }

      id = R.id.key_data_container;
      ConstraintLayout keyDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyDataContainer == null) {
        break missingId;
      }

      id = R.id.key_name;
      TextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      id = R.id.key_type;
      ImageView keyType = ViewBindings.findChildViewById(rootView, id);
      if (keyType == null) {
        break missingId;
      }

      id = R.id.key_type_background;
      ImageView keyTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBackground == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewSelectedKeyItemBinding(rootView, arrow, blockies, blockiesContainer,
          keyBalance, keyDataContainer, keyName, keyType, keyTypeBackground, name);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable. The
    // thrown NullPointerException is the only failure signal, since bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
