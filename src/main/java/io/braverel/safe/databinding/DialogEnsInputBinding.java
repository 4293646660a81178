/*
 * Wraps an inflated dialog_ens_input view tree in an object whose final fields hold its child
 * views, so callers reach each widget without repeated lookups. Callers either use inflate, which
 * inflates the layout and hands the result to bind, or call bind directly on a view they already
 * have. bind resolves fourteen children by id in a fixed order and reuses the root itself as
 * dialogChangePasswordCoordinator; the private constructor only stores what bind found. If any
 * lookup fails, no binding is created and a NullPointerException names the missing id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.braverel.safe.R;

import pm.braverel.blockies.BlockiesImageView;

public final class DialogEnsInputBinding implements ViewBinding {
  /**
   * The same object as dialogChangePasswordCoordinator, since bind passes the cast root for both;
   * it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout dialogChangePasswordCoordinator;

  @NonNull
  public final TextView dialogEnsInputAddress;

  @NonNull
  public final BlockiesImageView dialogEnsInputAddressImage;

  @NonNull
  public final ProgressBar dialogEnsInputProgress;

  @NonNull
  public final EditText dialogEnsInputUrl;

  @NonNull
  public final TextInputLayout dialogEnsInputUrlLayout;

  @NonNull
  public final TextView labelAddressFound;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call shows or hides a set of widgets together.
   */
  @NonNull
  public final Group successViews;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ImageView validCheckMark;

  /**
   * Takes views that are already resolved and non-null; bind is its only caller, so a binding
   * never exists with a missing view.
   */
  private DialogEnsInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout dialogChangePasswordCoordinator,
      @NonNull TextView dialogEnsInputAddress, @NonNull BlockiesImageView dialogEnsInputAddressImage,
      @NonNull ProgressBar dialogEnsInputProgress, @NonNull EditText dialogEnsInputUrl,
      @NonNull TextInputLayout dialogEnsInputUrlLayout, @NonNull TextView labelAddressFound,
      @NonNull Group successViews, @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull View toolbarShadow, @NonNull ImageView validCheckMark) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.confirmButton = confirmButton;
    this.dialogChangePasswordCoordinator = dialogChangePasswordCoordinator;
    this.dialogEnsInputAddress = dialogEnsInputAddress;
    this.dialogEnsInputAddressImage = dialogEnsInputAddressImage;
    this.dialogEnsInputProgress = dialogEnsInputProgress;
    this.dialogEnsInputUrl = dialogEnsInputUrl;
    this.dialogEnsInputUrlLayout = dialogEnsInputUrlLayout;
    this.labelAddressFound = labelAddressFound;
    this.successViews = successViews;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
    this.validCheckMark = validCheckMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater give the root layout params
    // suited to that parent, while the return value stays the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_ens_input, parent, false);
    // Attaching here keeps the view handed to bind the same in both cases; with attachToParent
    // true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view with ViewBindings.findChildViewById, which searches below rootView but
   * never matches rootView itself, and stops at the first miss.
   */
  @NonNull
  public static DialogEnsInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so breaking out of this labelled block leaves
    // id set to the missing view; only the first miss in this order is reported, even if others
    // are absent too.
    missingId: {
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

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup here: the root is this view, cast directly, and a root that is not a
      // ConstraintLayout fails with ClassCastException before any later lookup runs.
      ConstraintLayout dialogChangePasswordCoordinator = (ConstraintLayout) rootView;

      id = R.id.dialog_ens_input_address;
      TextView dialogEnsInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsInputAddress == null) {
        break missingId;
      }

      id = R.id.dialog_ens_input_address_image;
      BlockiesImageView dialogEnsInputAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsInputAddressImage == null) {
        break missingId;
      }

      id = R.id.dialog_ens_input_progress;
      ProgressBar dialogEnsInputProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsInputProgress == null) {
        break missingId;
      }

      id = R.id.dialog_ens_input_url;
      EditText dialogEnsInputUrl = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsInputUrl == null) {
        break missingId;
      }

      id = R.id.dialog_ens_input_url_layout;
      TextInputLayout dialogEnsInputUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsInputUrlLayout == null) {
        break missingId;
      }

      id = R.id.label_address_found;
      TextView labelAddressFound = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressFound == null) {
        break missingId;
      }

      id = R.id.success_views;
      Group successViews = ViewBindings.findChildViewById(rootView, id);
      if (successViews == null) {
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

      id = R.id.valid_check_mark;
      ImageView validCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (validCheckMark == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field, so the two fields refer to one object.
      return new DialogEnsInputBinding((ConstraintLayout) rootView, backButton, chainRibbon,
          confirmButton, dialogChangePasswordCoordinator, dialogEnsInputAddress,
          dialogEnsInputAddressImage, dialogEnsInputProgress, dialogEnsInputUrl,
          dialogEnsInputUrlLayout, labelAddressFound, successViews, title, toolbarLayout,
          toolbarShadow, validCheckMark);
    }
    // This turns the numeric id into its full resource name so the message points at the view,
    // e.g. "io.braverel.safe:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; the message carries the resource name
    // computed just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
