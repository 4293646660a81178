/*
 * Binds the views of the fragment_add_safe_name layout to typed final fields, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from that layout without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. The constructor is private, so every instance comes from bind and each
 * field holds a view found under the same root.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

public final class FragmentAddSafeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSafeNameDescription;

  @NonNull
  public final TextInputEditText addSafeNameEntry;

  @NonNull
  public final TextInputLayout addSafeNameLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final BlockiesImageView newAddressBlockies;

  @NonNull
  public final TextView newAddressHex;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView validCheckMark;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no argument is null here.
   */
  private FragmentAddSafeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSafeNameDescription, @NonNull TextInputEditText addSafeNameEntry,
      @NonNull TextInputLayout addSafeNameLayout, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull BlockiesImageView newAddressBlockies,
      @NonNull TextView newAddressHex, @NonNull TextView nextButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull ImageView validCheckMark) {
    this.rootView = rootView;
    this.addSafeNameDescription = addSafeNameDescription;
    this.addSafeNameEntry = addSafeNameEntry;
    this.addSafeNameLayout = addSafeNameLayout;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.newAddressBlockies = newAddressBlockies;
    this.newAddressHex = newAddressHex;
    this.nextButton = nextButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.validCheckMark = validCheckMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSafeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here,
    // and the attachToParent flag below decides attachment instead.
    View root = inflater.inflate(R.layout.fragment_add_safe_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout lacking a required
    // view fails here with bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentAddSafeNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed, and the remaining lookups are skipped. The label and the String variable below share
    // a name without clashing, because Java keeps labels apart from variables.
    missingId: {
      id = R.id.add_safe_name_description;
      TextView addSafeNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (addSafeNameDescription == null) {
        break missingId;
      }

      id = R.id.add_safe_name_entry;
      TextInputEditText addSafeNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (addSafeNameEntry == null) {
        break missingId;
      }

      id = R.id.add_safe_name_layout;
      TextInputLayout addSafeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSafeNameLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.new_address_blockies;
      BlockiesImageView newAddressBlockies = ViewBindings.findChildViewById(rootView, id);
      if (newAddressBlockies == null) {
        break missingId;
      }

      id = R.id.new_address_hex;
      TextView newAddressHex = ViewBindings.findChildViewById(rootView, id);
      if (newAddressHex == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.valid_check_mark;
      ImageView validCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (validCheckMark == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAddSafeNameBinding((ConstraintLayout) rootView, addSafeNameDescription,
          addSafeNameEntry, addSafeNameLayout, backButton, chainRibbon, newAddressBlockies,
          newAddressHex, nextButton, title, toolbarLayout, validCheckMark);
    }
    // getResourceName turns the int id into its "package:type/entry" form. For example, a missing
    // add_safe_name_entry yields "Missing required view with ID:
    // <package>:id/add_safe_name_entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
