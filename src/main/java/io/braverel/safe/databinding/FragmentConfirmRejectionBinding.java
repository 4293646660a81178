/*
 * Binds the rejection confirmation screen's layout, rooted in a CoordinatorLayout, to typed fields
 * for the app bar, back button, title, a content LinearLayout and three TextViews. inflate builds
 * the tree and delegates to bind. bind looks up all eight ids in a fixed order and returns a fully
 * populated binding, or throws naming the first absent id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;

public final class FragmentConfirmRejectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * A TextView rather than a Button; click handling, if any, is attached by whoever holds this
   * binding.
   */
  @NonNull
  public final TextView confirmRejection;

  /**
   * The content LinearLayout and the info, learn_more and confirm_rejection TextViews are each
   * looked up from the root, so each must exist somewhere below it, whether or not they sit inside
   * content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so every instance carries the eight non-null views that bind verified.
   */
  private FragmentConfirmRejectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView confirmRejection, @NonNull LinearLayout content, @NonNull TextView info,
      @NonNull TextView learnMore, @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.confirmRejection = confirmRejection;
    this.content = content;
    this.info = info;
    this.learnMore = learnMore;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView below does the attaching when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRejectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The eight ids are checked as appbar, back_button, confirm_rejection, content, info,
    // learn_more, title, toolbar_layout; e.g. if content is missing, the three ids after it are
    // never searched and content is reported.
    missingId: {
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

      id = R.id.confirm_rejection;
      TextView confirmRejection = ViewBindings.findChildViewById(rootView, id);
      if (confirmRejection == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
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

      // The cast fails with ClassCastException unless the layout's root is a CoordinatorLayout.
      return new FragmentConfirmRejectionBinding((CoordinatorLayout) rootView, appbar, backButton,
          confirmRejection, content, info, learnMore, title, toolbarLayout);
    }
    // Reached only by a break, so id holds the view that was not found and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
