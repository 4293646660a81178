/*
 * Binds fragment_owner_list: a RecyclerView named owners alongside a progress bar, an empty
 * placeholder text, an add button and the toolbar views. inflate never attaches during inflation.
 * bind fetches seven children by id and either passes all of them to the private constructor or
 * throws, naming the first id it could not find.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentOwnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyPlaceholder;

  /**
   * bind only locates this RecyclerView. Its adapter and layout manager are whatever the layout
   * file or the caller sets.
   */
  @NonNull
  public final RecyclerView owners;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentOwnerListBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton, @NonNull ImageButton backButton, @NonNull TextView emptyPlaceholder, @NonNull RecyclerView owners, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.emptyPlaceholder = emptyPlaceholder;
    this.owners = owners;
    this.progress = progress;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_button is checked first, so a layout missing several views reports add_button before
      // any other.
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      TextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.owners;
      // The generic lookup is cast to the assigned variable's type at this assignment. A view with
      // this id but of a different class would fail with a ClassCastException here, not with the
      // missing-view message.
      RecyclerView owners = ViewBindings.findChildViewById(rootView, id);
      if (owners == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      return new FragmentOwnerListBinding((LinearLayout) rootView, addButton, backButton, emptyPlaceholder, owners, progress, title, toolbarLayout);
    }
    // Runs only after a break. id then holds the last value assigned, which is the failing
    // lookup's id; for example, R.id.progress when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

