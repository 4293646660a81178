/*
 * Binds the views of the fragment_settings_app_passcode layout, including seven SettingItem rows,
 * to typed final fields. inflate creates the view tree from the layout and calls bind on its root.
 * bind looks up eleven child views by id one after another and passes them with the root to the
 * private constructor. The first lookup that returns null stops the process with a
 * NullPointerException naming that resource id, so a binding is never built with some fields
 * missing.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

/**
 * Holds the root plus eleven child views, each assigned once in the constructor and never
 * reassigned.
 */
public final class FragmentSettingsAppPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SettingItem changePasscode;

  @NonNull
  public final SettingItem requireForConfirmations;

  @NonNull
  public final SettingItem requireForExport;

  @NonNull
  public final SettingItem requireToOpen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final SettingItem useBiometrics;

  @NonNull
  public final SettingItem usePasscode;

  @NonNull
  public final TextView usePasscodeFor;

  /**
   * The arguments arrive in the same order as the lookups in bind; only bind calls this, so none
   * is null.
   */
  private FragmentSettingsAppPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull SettingItem changePasscode, @NonNull SettingItem requireForConfirmations,
      @NonNull SettingItem requireForExport, @NonNull SettingItem requireToOpen,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull SettingItem useBiometrics, @NonNull SettingItem usePasscode,
      @NonNull TextView usePasscodeFor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.changePasscode = changePasscode;
    this.requireForConfirmations = requireForConfirmations;
    this.requireForExport = requireForExport;
    this.requireToOpen = requireToOpen;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.useBiometrics = useBiometrics;
    this.usePasscode = usePasscode;
    this.usePasscodeFor = usePasscodeFor;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but passing parent still lets it build suitable
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_settings_app_passcode, parent, false);
    // A true flag requires a non-null parent, because addView is called on it; the root is
    // attached before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the throw below, leaving id equal to the view not found. The
    // checks go from appbar to use_passcode_for, so if several views are missing, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_passcode;
      SettingItem changePasscode = ViewBindings.findChildViewById(rootView, id);
      if (changePasscode == null) {
        break missingId;
      }

      id = R.id.require_for_confirmations;
      SettingItem requireForConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (requireForConfirmations == null) {
        break missingId;
      }

      id = R.id.require_for_export;
      SettingItem requireForExport = ViewBindings.findChildViewById(rootView, id);
      if (requireForExport == null) {
        break missingId;
      }

      id = R.id.require_to_open;
      SettingItem requireToOpen = ViewBindings.findChildViewById(rootView, id);
      if (requireToOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.use_biometrics;
      SettingItem useBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (useBiometrics == null) {
        break missingId;
      }

      id = R.id.use_passcode;
      SettingItem usePasscode = ViewBindings.findChildViewById(rootView, id);
      if (usePasscode == null) {
        break missingId;
      }

      id = R.id.use_passcode_for;
      TextView usePasscodeFor = ViewBindings.findChildViewById(rootView, id);
      if (usePasscodeFor == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed; the cast then demands a
      // ConstraintLayout root, or a ClassCastException is thrown.
      return new FragmentSettingsAppPasscodeBinding((ConstraintLayout) rootView, appbar, backButton,
          changePasscode, requireForConfirmations, requireForExport, requireToOpen, title,
          toolbarLayout, useBiometrics, usePasscode, usePasscodeFor);
    }
    // A missing use_biometrics, for instance, produces a message ending in
    // "<package>:id/use_biometrics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
