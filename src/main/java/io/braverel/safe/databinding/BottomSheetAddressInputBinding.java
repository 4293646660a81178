/*
 * Turns an inflated bottom_sheet_address_input layout into one object whose final fields give
 * typed access to the sheet's title and its four option rows. inflate creates the layout and
 * delegates to bind, and bind can also be called on a root inflated elsewhere. Either way bind
 * walks every id in one fixed sequence and returns a binding only when all were found. A missing
 * id ends the walk at once with a NullPointerException whose message carries that id's resource
 * name.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

/**
 * Holds the views of bottom_sheet_address_input: a title plus four option rows (ens, paste, qr,
 * unstoppable). Each row has a label, an icon and a separate touch view. All thirteen are
 * required.
 */
public final class BottomSheetAddressInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetAddressInputEns;

  @NonNull
  public final ImageView bottomSheetAddressInputEnsIcon;

  /**
   * Typed as plain View, unlike the label and icon beside it, so only View methods such as setting
   * a click listener are available without a cast. The other three touch fields follow the same
   * pattern.
   */
  @NonNull
  public final View bottomSheetAddressInputEnsTouch;

  @NonNull
  public final TextView bottomSheetAddressInputPaste;

  @NonNull
  public final ImageView bottomSheetAddressInputPasteIcon;

  @NonNull
  public final View bottomSheetAddressInputPasteTouch;

  @NonNull
  public final TextView bottomSheetAddressInputQr;

  @NonNull
  public final ImageView bottomSheetAddressInputQrIcon;

  @NonNull
  public final View bottomSheetAddressInputQrTouch;

  @NonNull
  public final TextView bottomSheetAddressInputTitle;

  @NonNull
  public final TextView bottomSheetAddressInputUnstoppable;

  @NonNull
  public final ImageView bottomSheetAddressInputUnstoppableIcon;

  @NonNull
  public final View bottomSheetAddressInputUnstoppableTouch;

  private BottomSheetAddressInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetAddressInputEns,
      @NonNull ImageView bottomSheetAddressInputEnsIcon,
      @NonNull View bottomSheetAddressInputEnsTouch,
      @NonNull TextView bottomSheetAddressInputPaste,
      @NonNull ImageView bottomSheetAddressInputPasteIcon,
      @NonNull View bottomSheetAddressInputPasteTouch, @NonNull TextView bottomSheetAddressInputQr,
      @NonNull ImageView bottomSheetAddressInputQrIcon, @NonNull View bottomSheetAddressInputQrTouch,
      @NonNull TextView bottomSheetAddressInputTitle,
      @NonNull TextView bottomSheetAddressInputUnstoppable,
      @NonNull ImageView bottomSheetAddressInputUnstoppableIcon,
      @NonNull View bottomSheetAddressInputUnstoppableTouch) {
    this.rootView = rootView;
    this.bottomSheetAddressInputEns = bottomSheetAddressInputEns;
    this.bottomSheetAddressInputEnsIcon = bottomSheetAddressInputEnsIcon;
    this.bottomSheetAddressInputEnsTouch = bottomSheetAddressInputEnsTouch;
    this.bottomSheetAddressInputPaste = bottomSheetAddressInputPaste;
    this.bottomSheetAddressInputPasteIcon = bottomSheetAddressInputPasteIcon;
    this.bottomSheetAddressInputPasteTouch = bottomSheetAddressInputPasteTouch;
    this.bottomSheetAddressInputQr = bottomSheetAddressInputQr;
    this.bottomSheetAddressInputQrIcon = bottomSheetAddressInputQrIcon;
    this.bottomSheetAddressInputQrTouch = bottomSheetAddressInputQrTouch;
    this.bottomSheetAddressInputTitle = bottomSheetAddressInputTitle;
    this.bottomSheetAddressInputUnstoppable = bottomSheetAddressInputUnstoppable;
    this.bottomSheetAddressInputUnstoppableIcon = bottomSheetAddressInputUnstoppableIcon;
    this.bottomSheetAddressInputUnstoppableTouch = bottomSheetAddressInputUnstoppableTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the sheet's top-level ConstraintLayout, which is the view to host. Every option view
    // was found beneath it.
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is not
    // attached anywhere. The caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so that addView below does the attaching. A null
    // parent combined with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in name order rather than row by row, so the title comes after the qr
    // row. If both bottom_sheet_address_input_title and bottom_sheet_address_input_paste_icon are
    // missing, id still holds paste_icon when the block is left, and that is the name reported.
    missingId: {
      id = R.id.bottom_sheet_address_input_ens;
      // A view found under an id but of another widget type fails with ClassCastException at the
      // assignment, rather than through the missing-id path.
      TextView bottomSheetAddressInputEns = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputEns == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_ens_icon;
      ImageView bottomSheetAddressInputEnsIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputEnsIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_ens_touch;
      View bottomSheetAddressInputEnsTouch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputEnsTouch == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_paste;
      TextView bottomSheetAddressInputPaste = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputPaste == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_paste_icon;
      ImageView bottomSheetAddressInputPasteIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputPasteIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_paste_touch;
      View bottomSheetAddressInputPasteTouch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputPasteTouch == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_qr;
      TextView bottomSheetAddressInputQr = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputQr == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_qr_icon;
      ImageView bottomSheetAddressInputQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputQrIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_qr_touch;
      View bottomSheetAddressInputQrTouch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputQrTouch == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_title;
      TextView bottomSheetAddressInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_unstoppable;
      TextView bottomSheetAddressInputUnstoppable = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputUnstoppable == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_unstoppable_icon;
      ImageView bottomSheetAddressInputUnstoppableIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputUnstoppableIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_address_input_unstoppable_touch;
      View bottomSheetAddressInputUnstoppableTouch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressInputUnstoppableTouch == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetAddressInputBinding((ConstraintLayout) rootView,
          bottomSheetAddressInputEns, bottomSheetAddressInputEnsIcon,
          bottomSheetAddressInputEnsTouch, bottomSheetAddressInputPaste,
          bottomSheetAddressInputPasteIcon, bottomSheetAddressInputPasteTouch,
          bottomSheetAddressInputQr, bottomSheetAddressInputQrIcon, bottomSheetAddressInputQrTouch,
          bottomSheetAddressInputTitle, bottomSheetAddressInputUnstoppable,
          bottomSheetAddressInputUnstoppableIcon,
          bottomSheetAddressInputUnstoppableTouch);
    }
    // getResourceName returns the full name with package and type, so the message reads like
    // "Missing required view with ID: <package>:id/bottom_sheet_address_input_qr_touch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
