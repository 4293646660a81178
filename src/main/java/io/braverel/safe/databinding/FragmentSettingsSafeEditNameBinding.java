/*
 * Binds fragment_settings_safe_edit_name: a ConstraintLayout screen with a name field inside a
 * Material TextInputLayout, a save button, a back button, a title, a toolbar row and a shadow
 * view. The EditText and its TextInputLayout are separate fields: text goes through safeName,
 * while TextInputLayout calls such as setError go through safeNameLayout. bind checks seven ids
 * and stops at the first absent one.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import io.braverel.safe.R;

public final class FragmentSettingsSafeEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText safeName;

  @NonNull
  public final TextInputLayout safeNameLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Declared as a plain View, so any view class can carry the toolbar_shadow id without breaking
   * bind.
   */
  @NonNull
  public final View toolbarShadow;

  private FragmentSettingsSafeEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull EditText safeName,
      @NonNull TextInputLayout safeNameLayout,
      @NonNull TextView saveButton,
      @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.safeName = safeName;
    this.safeNameLayout = safeNameLayout;
    this.saveButton = saveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSafeEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_safe_edit_name, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
    // root remains a child of parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSafeEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // safe_name and safe_name_layout are checked separately. Finding one does not prove the
      // other is present, so each id has its own null check.
      id = R.id.safe_name;
      EditText safeName = ViewBindings.findChildViewById(rootView, id);
      if (safeName == null) {
        break missingId;
      }

      id = R.id.safe_name_layout;
      TextInputLayout safeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeNameLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentSettingsSafeEditNameBinding((ConstraintLayout) rootView, backButton, safeName, safeNameLayout, saveButton, title, toolbarLayout, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
