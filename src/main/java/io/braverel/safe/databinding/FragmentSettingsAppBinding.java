/*
 * Binds the fragment_settings_app layout to final references for ten SettingItem rows under a
 * CoordinatorLayout root. inflate creates the tree and delegates to bind. bind looks up the rows
 * one by one and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. Because every field has the same type, a
 * swapped id would still bind without error and give the wrong row to a caller.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentSettingsAppBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SettingItem aboutSafe;

  @NonNull
  public final SettingItem advanced;

  @NonNull
  public final SettingItem appearance;

  @NonNull
  public final SettingItem chainPrefix;

  @NonNull
  public final SettingItem fiat;

  @NonNull
  public final SettingItem helpCenter;

  @NonNull
  public final SettingItem intercom;

  @NonNull
  public final SettingItem ownerKeys;

  @NonNull
  public final SettingItem passcode;

  @NonNull
  public final SettingItem version;

  /**
   * Private, with ten parameters of the same type. Only bind calls it, and argument order is the
   * only thing that matches each row to its field.
   */
  private FragmentSettingsAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SettingItem aboutSafe, @NonNull SettingItem advanced, @NonNull SettingItem appearance,
      @NonNull SettingItem chainPrefix, @NonNull SettingItem fiat, @NonNull SettingItem helpCenter,
      @NonNull SettingItem intercom, @NonNull SettingItem ownerKeys, @NonNull SettingItem passcode,
      @NonNull SettingItem version) {
    this.rootView = rootView;
    this.aboutSafe = aboutSafe;
    this.advanced = advanced;
    this.appearance = appearance;
    this.chainPrefix = chainPrefix;
    this.fiat = fiat;
    this.helpCenter = helpCenter;
    this.intercom = intercom;
    this.ownerKeys = ownerKeys;
    this.passcode = passcode;
    this.version = version;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_settings_app, parent, false);
    // A null parent with attachToParent true causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.about_safe;
      SettingItem aboutSafe = ViewBindings.findChildViewById(rootView, id);
      if (aboutSafe == null) {
        break missingId;
      }

      id = R.id.advanced;
      SettingItem advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.appearance;
      SettingItem appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.chain_prefix;
      SettingItem chainPrefix = ViewBindings.findChildViewById(rootView, id);
      if (chainPrefix == null) {
        break missingId;
      }

      id = R.id.fiat;
      SettingItem fiat = ViewBindings.findChildViewById(rootView, id);
      if (fiat == null) {
        break missingId;
      }

      // The id is helpCenter, in camelCase, unlike the snake_case ids around it. Renaming it in
      // the layout means changing this reference too.
      id = R.id.helpCenter;
      SettingItem helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.intercom;
      SettingItem intercom = ViewBindings.findChildViewById(rootView, id);
      if (intercom == null) {
        break missingId;
      }

      id = R.id.owner_keys;
      SettingItem ownerKeys = ViewBindings.findChildViewById(rootView, id);
      if (ownerKeys == null) {
        break missingId;
      }

      id = R.id.passcode;
      SettingItem passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.version;
      SettingItem version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, or it throws a ClassCastException. Arguments
      // must stay in constructor order, since every row shares the SettingItem type.
      return new FragmentSettingsAppBinding((CoordinatorLayout) rootView, aboutSafe, advanced,
          appearance, chainPrefix, fiat, helpCenter, intercom, ownerKeys, passcode, version);
    }
    // Names the first missing row only. For example, with both fiat and version absent, the
    // message gives fiat's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
