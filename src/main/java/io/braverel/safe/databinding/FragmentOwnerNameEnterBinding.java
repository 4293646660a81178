/*
 * Wraps the fragment_owner_name_enter layout. inflate creates the view tree and passes it to bind,
 * which resolves fourteen required child views by id and then calls the private constructor to
 * store them along with the ConstraintLayout root. Construction happens only after every lookup
 * succeeds, so all fields are non-null on any instance. If an id is absent, bind instead ends with
 * a NullPointerException naming the first absent one. One field is a BlockiesImageView from an
 * outside library, and it is looked up the same way as the platform widgets.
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

public final class FragmentOwnerNameEnterBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView keyType;

  @NonNull
  public final ImageView keyTypeBackground;

  /**
   * Typed as BlockiesImageView, so the element with this id must be that class or a subclass. A
   * plain ImageView there makes bind fail with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final BlockiesImageView newAddressBlockies;

  /**
   * Found by its own id, separately from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newAddressBlockiesContainer;

  @NonNull
  public final TextView newAddressHex;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView ownerNameDescription;

  /**
   * Declared as the Material TextInputEditText, a narrower type than the EditText used for text
   * fields in the other bindings here, so the layout must supply that class under
   * owner_name_entry.
   */
  @NonNull
  public final TextInputEditText ownerNameEntry;

  @NonNull
  public final TextInputLayout ownerNameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ImageView validCheckMark;

  /**
   * Private, so instances come only from bind, which passes every argument after a successful
   * lookup. Argument order must match the call in bind: many parameters share a type (six TextView
   * or ImageView slots), and a swap would still compile.
   */
  private FragmentOwnerNameEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView keyType,
      @NonNull ImageView keyTypeBackground, @NonNull BlockiesImageView newAddressBlockies,
      @NonNull ConstraintLayout newAddressBlockiesContainer, @NonNull TextView newAddressHex,
      @NonNull TextView nextButton, @NonNull TextView ownerNameDescription,
      @NonNull TextInputEditText ownerNameEntry, @NonNull TextInputLayout ownerNameLayout,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout, @NonNull View toolbarShadow,
      @NonNull ImageView validCheckMark) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.keyType = keyType;
    this.keyTypeBackground = keyTypeBackground;
    this.newAddressBlockies = newAddressBlockies;
    this.newAddressBlockiesContainer = newAddressBlockiesContainer;
    this.newAddressHex = newAddressHex;
    this.nextButton = nextButton;
    this.ownerNameDescription = ownerNameDescription;
    this.ownerNameEntry = ownerNameEntry;
    this.ownerNameLayout = ownerNameLayout;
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
  public static FragmentOwnerNameEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false uses it only for layout parameters, so the view is attached at
    // most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_owner_name_enter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerNameEnterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // A null lookup breaks out of this block to the error path. A full match returns from inside
    // it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.key_type;
      ImageView keyType = ViewBindings.findChildViewById(rootView, id);
      if (keyType == null) {
        break missingId;
      }

      id = R.id.key_type_background;
      ImageView keyTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBackground == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to BlockiesImageView happens at this assignment.
      // A wrong element type throws here, before the later ids are checked.
      id = R.id.new_address_blockies;
      BlockiesImageView newAddressBlockies = ViewBindings.findChildViewById(rootView, id);
      if (newAddressBlockies == null) {
        break missingId;
      }

      id = R.id.new_address_blockies_container;
      ConstraintLayout newAddressBlockiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (newAddressBlockiesContainer == null) {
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

      id = R.id.owner_name_description;
      TextView ownerNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameDescription == null) {
        break missingId;
      }

      id = R.id.owner_name_entry;
      TextInputEditText ownerNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameEntry == null) {
        break missingId;
      }

      id = R.id.owner_name_layout;
      TextInputLayout ownerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLayout == null) {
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

      // The root cast runs only after all fourteen lookups pass. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentOwnerNameEnterBinding((ConstraintLayout) rootView, backButton, keyType,
          keyTypeBackground, newAddressBlockies, newAddressBlockiesContainer, newAddressHex,
          nextButton, ownerNameDescription, ownerNameEntry, ownerNameLayout, title, toolbarLayout,
          toolbarShadow, validCheckMark);
    }
    // The message carries the full resource name, such as package:id/valid_check_mark. Because
    // lookups stop at the first null, only the earliest missing id in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
