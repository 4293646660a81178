/*
 * Wraps the dialog_unstoppable_input layout so callers get the domain input, the resolved-address
 * views, the progress bar and the toolbar as typed public fields instead of doing their own
 * lookups. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * id and returns a binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id. The constructor is private, so instances come
 * only through bind. The root is kept privately, exposed through getRoot, and is also the object
 * stored in dialogChangePasswordCoordinator.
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

public final class DialogUnstoppableInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView confirmButton;

  /**
   * Not looked up by id: bind fills this with the root view cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogChangePasswordCoordinator;

  @NonNull
  public final BlockiesImageView dialogEnsInputAddressImage;

  @NonNull
  public final ProgressBar dialogEnsInputProgress;

  @NonNull
  public final TextInputLayout dialogUnstoppableDomainLayout;

  @NonNull
  public final TextView dialogUnstoppableInputAddress;

  @NonNull
  public final EditText dialogUnstoppableInputDomain;

  @NonNull
  public final TextView labelAddressFound;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it lists can be shown or hidden in one call.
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
   * Private, so only bind calls it, and bind has already null-checked every looked-up view it
   * passes in.
   */
  private DialogUnstoppableInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon,
      @NonNull TextView confirmButton,
      @NonNull ConstraintLayout dialogChangePasswordCoordinator,
      @NonNull BlockiesImageView dialogEnsInputAddressImage,
      @NonNull ProgressBar dialogEnsInputProgress,
      @NonNull TextInputLayout dialogUnstoppableDomainLayout,
      @NonNull TextView dialogUnstoppableInputAddress, @NonNull EditText dialogUnstoppableInputDomain,
      @NonNull TextView labelAddressFound, @NonNull Group successViews, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull View toolbarShadow,
      @NonNull ImageView validCheckMark) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.confirmButton = confirmButton;
    this.dialogChangePasswordCoordinator = dialogChangePasswordCoordinator;
    this.dialogEnsInputAddressImage = dialogEnsInputAddressImage;
    this.dialogEnsInputProgress = dialogEnsInputProgress;
    this.dialogUnstoppableDomainLayout = dialogUnstoppableDomainLayout;
    this.dialogUnstoppableInputAddress = dialogUnstoppableInputAddress;
    this.dialogUnstoppableInputDomain = dialogUnstoppableInputDomain;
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

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static DialogUnstoppableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent instead of the layout's top view, and bind would then search and cast the wrong view.
    // parent is still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.dialog_unstoppable_input, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere that contains these ids. rootView must be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static DialogUnstoppableInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing, the message names only
    // the earliest one in this sequence.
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

      // This casts the root itself rather than looking up a child, so it needs no null check. A
      // root of another type fails here with ClassCastException, after the first three lookups
      // have succeeded.
      ConstraintLayout dialogChangePasswordCoordinator = (ConstraintLayout) rootView;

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

      id = R.id.dialog_unstoppable_domain_layout;
      TextInputLayout dialogUnstoppableDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnstoppableDomainLayout == null) {
        break missingId;
      }

      id = R.id.dialog_unstoppable_input_address;
      TextView dialogUnstoppableInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnstoppableInputAddress == null) {
        break missingId;
      }

      id = R.id.dialog_unstoppable_input_domain;
      EditText dialogUnstoppableInputDomain = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnstoppableInputDomain == null) {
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

      // The root is passed twice: as rootView and as dialogChangePasswordCoordinator.
      return new DialogUnstoppableInputBinding((ConstraintLayout) rootView, backButton, chainRibbon,
          confirmButton, dialogChangePasswordCoordinator, dialogEnsInputAddressImage,
          dialogEnsInputProgress, dialogUnstoppableDomainLayout, dialogUnstoppableInputAddress,
          dialogUnstoppableInputDomain, labelAddressFound, successViews, title, toolbarLayout,
          toolbarShadow, validCheckMark);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g.
    // "io.braverel.safe:id/title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception reports a layout that lacks a view this class
    // requires, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
