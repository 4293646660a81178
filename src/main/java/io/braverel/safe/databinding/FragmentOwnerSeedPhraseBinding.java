/*
 * Gives typed access to the eight required child views of the fragment_owner_seed_phrase layout
 * and its ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves the
 * ids in a fixed order and calls the private constructor only when every one is found, so each
 * public field on an instance is non-null. On the first id that cannot be found, bind throws a
 * NullPointerException that names it, and no instance is made.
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

public final class FragmentOwnerSeedPhraseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView enterSeedPhraseDescription;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextInputLayout seedPhraseLayout;

  @NonNull
  public final EditText seedPhraseText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View toolbarShadow;

  /**
   * Reached only from bind. Several parameters share the TextView type, so the order of arguments
   * in that call decides which view lands in which field, and the compiler cannot catch a swap.
   */
  private FragmentOwnerSeedPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView enterSeedPhraseDescription,
      @NonNull TextView nextButton, @NonNull TextInputLayout seedPhraseLayout,
      @NonNull EditText seedPhraseText, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.enterSeedPhraseDescription = enterSeedPhraseDescription;
    this.nextButton = nextButton;
    this.seedPhraseLayout = seedPhraseLayout;
    this.seedPhraseText = seedPhraseText;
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
  public static FragmentOwnerSeedPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, because attachment is left to the branch
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_owner_seed_phrase, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerSeedPhraseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Leaving this block by break is the only way to reach the error lines after it. A full match
    // returns inside the block.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enter_seed_phrase_description;
      TextView enterSeedPhraseDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterSeedPhraseDescription == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.seed_phrase_layout;
      TextInputLayout seedPhraseLayout = ViewBindings.findChildViewById(rootView, id);
      if (seedPhraseLayout == null) {
        break missingId;
      }

      // Looked up as a plain EditText, so any EditText subclass at seed_phrase_text satisfies the
      // assignment.
      id = R.id.seed_phrase_text;
      EditText seedPhraseText = ViewBindings.findChildViewById(rootView, id);
      if (seedPhraseText == null) {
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

      // The root is cast after all eight lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentOwnerSeedPhraseBinding((ConstraintLayout) rootView, backButton,
          enterSeedPhraseDescription, nextButton, seedPhraseLayout, seedPhraseText, title,
          toolbarLayout, toolbarShadow);
    }
    // getResourceName turns the int id into its full name, for example
    // package:id/seed_phrase_text. Only the first missing id in lookup order appears, even when
    // more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
