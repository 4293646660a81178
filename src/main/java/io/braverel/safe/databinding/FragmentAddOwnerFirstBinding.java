/*
 * Wraps the fragment_add_owner_first layout. It gives typed fields for the add-owner icon, title,
 * description and button, plus the toolbar's back button, title, layout and shadow. inflate builds
 * the tree and passes it to bind, which checks the eight children in declaration order. bind
 * returns a binding only when all eight are present; otherwise it throws NullPointerException with
 * the first missing id. The root ConstraintLayout is held privately and reached through getRoot.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentAddOwnerFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOwnerButton;

  @NonNull
  public final TextView addOwnerDescription;

  @NonNull
  public final ImageView addOwnerIcon;

  @NonNull
  public final TextView addOwnerTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * Private: instances come only from bind, which null-checks every argument except the root
   * before calling it.
   */
  private FragmentAddOwnerFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOwnerButton, @NonNull TextView addOwnerDescription,
      @NonNull ImageView addOwnerIcon, @NonNull TextView addOwnerTitle,
      @NonNull ImageButton backButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.addOwnerButton = addOwnerButton;
    this.addOwnerDescription = addOwnerDescription;
    this.addOwnerIcon = addOwnerIcon;
    this.addOwnerTitle = addOwnerTitle;
    this.backButton = backButton;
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
  public static FragmentAddOwnerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout's own root.
    // parent is still used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_owner_first, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // add happens before bind, so a failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains these ids beneath a
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentAddOwnerFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_owner_button;
      Button addOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerButton == null) {
        break missingId;
      }

      id = R.id.add_owner_description;
      TextView addOwnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerDescription == null) {
        break missingId;
      }

      id = R.id.add_owner_icon;
      ImageView addOwnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerIcon == null) {
        break missingId;
      }

      id = R.id.add_owner_title;
      TextView addOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // The root cast throws ClassCastException if bind is given a tree whose top view is not a
      // ConstraintLayout.
      return new FragmentAddOwnerFirstBinding((ConstraintLayout) rootView, addOwnerButton,
          addOwnerDescription, addOwnerIcon, addOwnerTitle, backButton, title, toolbarLayout,
          toolbarShadow);
    }
    // The message carries the full resource name of the first missing view, e.g.
    // "io.braverel.safe:id/add_owner_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
