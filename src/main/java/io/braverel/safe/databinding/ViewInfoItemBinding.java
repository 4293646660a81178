/*
 * Binds a ConstraintLayout-rooted info item that holds an icon ImageView, a text TextView and a
 * title TextView. This inflate builds a detached view, adds it to the parent only on request, and
 * then binds that new view. The binding's root is therefore the inflated ConstraintLayout rather
 * than the parent.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ViewInfoItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introItemIcon;

  @NonNull
  public final TextView introItemText;

  @NonNull
  public final TextView introItemTitle;

  private ViewInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView introItemIcon,
      @NonNull TextView introItemText, @NonNull TextView introItemTitle) {
    this.rootView = rootView;
    this.introItemIcon = introItemIcon;
    this.introItemText = introItemText;
    this.introItemTitle = introItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false builds the view with layout params from parent without adding it. It joins
    // parent only in the branch below; with attachToParent false, the caller must add it.
    View root = inflater.inflate(R.layout.view_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.intro_item_icon;
      ImageView introItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (introItemIcon == null) {
        break missingId;
      }

      id = R.id.intro_item_text;
      TextView introItemText = ViewBindings.findChildViewById(rootView, id);
      if (introItemText == null) {
        break missingId;
      }

      id = R.id.intro_item_title;
      TextView introItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (introItemTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three children were already found.
      return new ViewInfoItemBinding((ConstraintLayout) rootView, introItemIcon, introItemText,
          introItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
