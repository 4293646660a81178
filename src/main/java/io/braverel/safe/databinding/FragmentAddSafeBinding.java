/*
 * Wraps the fragment_add_safe layout. It exposes the SafeInputView for the address, the top and
 * two bottom labels, a Group named bottomLabels, a chain ribbon, a progress bar, a next button and
 * the toolbar views. inflate creates the tree and hands it to bind, which checks the twelve
 * children one at a time. bind returns a binding only if all twelve exist; the first missing one
 * ends the checks with a NullPointerException naming its id. Fields are final and set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;
import io.braverel.safe.ui.safe.add.SafeInputView;

public final class FragmentAddSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeInputView addSafeAddressInputLayout;

  @NonNull
  public final TextView addSafeLabelBottomLine1;

  @NonNull
  public final TextView addSafeLabelBottomLine2;

  @NonNull
  public final TextView addSafeLabelTop;

  @NonNull
  public final ImageButton backButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all views it references, so
   * whatever the layout lists under it is shown or hidden in one call.
   */
  @NonNull
  public final Group bottomLabels;

  @NonNull
  public final TextView chainRibbon;

  /**
   * Declared as TextView rather than Button, so only TextView methods are available. Click
   * listeners still work because they come from View.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final View toolbarShadow;

  /**
   * Receives only views that bind has already found. Because it is private, no other caller can
   * pass nulls in.
   */
  private FragmentAddSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeInputView addSafeAddressInputLayout,
      @NonNull TextView addSafeLabelBottomLine1, @NonNull TextView addSafeLabelBottomLine2,
      @NonNull TextView addSafeLabelTop, @NonNull ImageButton backButton,
      @NonNull Group bottomLabels, @NonNull TextView chainRibbon, @NonNull TextView nextButton,
      @NonNull ProgressBar progress, @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.addSafeAddressInputLayout = addSafeAddressInputLayout;
    this.addSafeLabelBottomLine1 = addSafeLabelBottomLine1;
    this.addSafeLabelBottomLine2 = addSafeLabelBottomLine2;
    this.addSafeLabelTop = addSafeLabelTop;
    this.backButton = backButton;
    this.bottomLabels = bottomLabels;
    this.chainRibbon = chainRibbon;
    this.nextButton = nextButton;
    this.progress = progress;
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
  public static FragmentAddSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root that bind
    // expects rather than parent. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_safe, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Attaching happens before bind, so if bind throws, the view
      // remains in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The address input is checked first and toolbar_shadow last, so this order decides which id a
    // missing-view error names.
    missingId: {
      id = R.id.add_safe_address_input_layout;
      SafeInputView addSafeAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSafeAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.add_safe_label_bottom_line1;
      TextView addSafeLabelBottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addSafeLabelBottomLine1 == null) {
        break missingId;
      }

      id = R.id.add_safe_label_bottom_line2;
      TextView addSafeLabelBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addSafeLabelBottomLine2 == null) {
        break missingId;
      }

      id = R.id.add_safe_label_top;
      TextView addSafeLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (addSafeLabelTop == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_labels;
      Group bottomLabels = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabels == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentAddSafeBinding((ConstraintLayout) rootView, addSafeAddressInputLayout,
          addSafeLabelBottomLine1, addSafeLabelBottomLine2, addSafeLabelTop, backButton,
          bottomLabels, chainRibbon, nextButton, progress, title, toolbarLayout, toolbarShadow);
    }
    // Reports just the first missing view, e.g. "io.braverel.safe:id/add_safe_address_input_layout"
    // when the input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
