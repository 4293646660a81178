/*
 * Binds the views of the fragment_settings_app_chain_prefix layout to typed final fields. inflate
 * builds the view tree and hands its root to bind. bind looks up seven child views by id, in a
 * fixed order, and passes them with the root to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming that id, so an instance only exists when every
 * field holds a view.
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

public final class FragmentSettingsAppChainPrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SettingItem prefixCopy;

  @NonNull
  public final SettingItem prefixPrepend;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView usePasscodeFor;

  private FragmentSettingsAppChainPrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull SettingItem prefixCopy, @NonNull SettingItem prefixPrepend,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView usePasscodeFor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.prefixCopy = prefixCopy;
    this.prefixPrepend = prefixPrepend;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.usePasscodeFor = usePasscodeFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppChainPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, while false
    // keeps it from attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_settings_app_chain_prefix, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppChainPrefixBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id just tried; lookups run in field-name order, so if both appbar
    // and back_button are missing, only appbar is reported.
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

      id = R.id.prefix_copy;
      SettingItem prefixCopy = ViewBindings.findChildViewById(rootView, id);
      if (prefixCopy == null) {
        break missingId;
      }

      id = R.id.prefix_prepend;
      SettingItem prefixPrepend = ViewBindings.findChildViewById(rootView, id);
      if (prefixPrepend == null) {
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

      id = R.id.use_passcode_for;
      TextView usePasscodeFor = ViewBindings.findChildViewById(rootView, id);
      if (usePasscodeFor == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed; the cast then requires the
      // layout's root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentSettingsAppChainPrefixBinding((ConstraintLayout) rootView, appbar,
          backButton, prefixCopy, prefixPrepend, title, toolbarLayout, usePasscodeFor);
    }
    // getResourceName gives the full name, so a missing prefix_copy yields a message ending in
    // "<package>:id/prefix_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
