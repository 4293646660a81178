/*
 * Holds typed references to the seven required child views of the fragment_owner_name_edit layout,
 * plus its ConstraintLayout root. Callers either use inflate, which builds the view tree and hands
 * it to bind, or call bind on a tree they already have. bind looks up every id and runs the
 * private constructor only after all of them are found, so every public field on an instance is
 * non-null. A missing view ends bind with a NullPointerException that names the resource, and no
 * instance is made.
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

public final class FragmentOwnerNameEditBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText ownerName;

  @NonNull
  public final TextInputLayout ownerNameLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View toolbarShadow;

  private FragmentOwnerNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText ownerName,
      @NonNull TextInputLayout ownerNameLayout, @NonNull TextView saveButton,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ownerName = ownerName;
    this.ownerNameLayout = ownerNameLayout;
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
  public static FragmentOwnerNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view,
    // so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_owner_name_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerNameEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Any lookup that returns null leaves this block by break. The code after the block runs only
    // in that case, because a full match returns from inside it.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.owner_name;
      EditText ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_name_layout;
      TextInputLayout ownerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLayout == null) {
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

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentOwnerNameEditBinding((ConstraintLayout) rootView, backButton, ownerName,
          ownerNameLayout, saveButton, title, toolbarLayout, toolbarShadow);
    }
    // getResourceName gives the full resource name, for example package:id/owner_name when the
    // EditText is absent. Only the first missing id in lookup order is reported, even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
