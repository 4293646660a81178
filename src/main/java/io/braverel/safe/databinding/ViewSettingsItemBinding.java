/*
 * Exposes nine views of the view_settings_item layout through final public fields: four text
 * views, three image views, a SwitchCompat and a LinearLayout. bind looks each one up under a
 * given root and builds the binding only when all nine are found; inflate first attaches the
 * layout to a parent and then binds against that parent. Because both paths require every view, a
 * layout missing any of them cannot be bound with this class.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView subValue;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Only bind calls this, and only after checking each argument for null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ViewSettingsItemBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView checkMark, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView name, @NonNull SwitchCompat settingSwitch, @NonNull TextView subValue,
      @NonNull TextView value, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkMark = checkMark;
    this.description = description;
    this.image = image;
    this.name = name;
    this.settingSwitch = settingSwitch;
    this.subValue = subValue;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever root was passed to bind. After inflate, that is the caller's parent, not a
    // view created by the inflation.
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for error reporting. The first missing view among the nine breaks out
    // and later IDs are never searched, so each call reports only one missing view even if several
    // are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      // A view with this ID of another class, such as a plain Switch, fails with
      // ClassCastException at this assignment before the null check runs, because the generic
      // lookup's cast is checked only here.
      SwitchCompat settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.sub_value;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_container;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      return new ViewSettingsItemBinding(rootView, arrow, checkMark, description, image, name,
          settingSwitch, subValue, value, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
