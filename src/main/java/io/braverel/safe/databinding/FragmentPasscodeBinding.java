/*
 * Wraps the fragment_passcode layout. inflate builds the tree and passes it to bind, which looks
 * up seventeen child views by id and then calls the private constructor. Those views include six
 * ImageViews, digit1 to digit6, and an EditText named input. The ConstraintLayout root is stored
 * twice: in the private rootView_ that getRoot returns, and in the public rootView field, so
 * callers can reach it either way. An instance exists only after every lookup succeeds. Otherwise
 * the first absent id ends bind with a NullPointerException that names it.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;

public final class FragmentPasscodeBinding implements ViewBinding {
  /**
   * The trailing underscore separates this private root from the public rootView field. After
   * bind, both hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView createPasscode;

  /**
   * Six separate fields rather than an array, so code that walks the digits in order has to name
   * digit1 through digit6 itself.
   */
  @NonNull
  public final ImageView digit1;

  @NonNull
  public final ImageView digit2;

  @NonNull
  public final ImageView digit3;

  @NonNull
  public final ImageView digit4;

  @NonNull
  public final ImageView digit5;

  @NonNull
  public final ImageView digit6;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText input;

  /**
   * Not resolved by id in bind. It receives the same cast root as rootView_, so for any instance
   * built by bind, rootView is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView showKeyboard;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so bind is the only caller. The first and fifteenth parameters are both
   * ConstraintLayout, and many others share TextView or ImageView, so argument order in bind alone
   * decides which view goes into which field.
   */
  private FragmentPasscodeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView actionButton, @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView createPasscode, @NonNull ImageView digit1, @NonNull ImageView digit2,
      @NonNull ImageView digit3, @NonNull ImageView digit4, @NonNull ImageView digit5,
      @NonNull ImageView digit6, @NonNull TextView errorMessage, @NonNull TextView helpText,
      @NonNull EditText input, @NonNull ConstraintLayout rootView, @NonNull TextView showKeyboard,
      @NonNull TextView status, @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView_ = rootView_;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.backButton = backButton;
    this.createPasscode = createPasscode;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.errorMessage = errorMessage;
    this.helpText = helpText;
    this.input = input;
    this.rootView = rootView;
    this.showKeyboard = showKeyboard;
    this.status = status;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is left to the branch below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Any null lookup breaks out to the error lines after this block. A full match returns from
    // inside it.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.create_passcode;
      TextView createPasscode = ViewBindings.findChildViewById(rootView, id);
      if (createPasscode == null) {
        break missingId;
      }

      // The digits are checked in ascending order. If digit3 and digit5 are both absent, the error
      // names digit3.
      id = R.id.digit1;
      ImageView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      ImageView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      ImageView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      ImageView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      ImageView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      ImageView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast runs midway through the lookups, after input and before show_keyboard. A root
      // that is not a ConstraintLayout throws ClassCastException here, and the later ids are never
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.show_keyboard;
      TextView showKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showKeyboard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // rootLayout is passed twice, once for rootView_ and once for the public rootView field.
      return new FragmentPasscodeBinding(rootLayout, actionButton, appbar,
          backButton, createPasscode, digit1, digit2, digit3, digit4, digit5, digit6, errorMessage,
          helpText, input, rootLayout, showKeyboard, status, title, toolbarLayout);
    }
    // getResourceName turns the int id into its full name, such as package:id/digit4. Only the
    // first id that failed is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
