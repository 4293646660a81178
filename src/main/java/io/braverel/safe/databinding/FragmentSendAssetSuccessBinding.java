/*
 * Binds the fragment_send_asset_success layout to final references for five views under a
 * ConstraintLayout root: two TextViews used as text, a TextView and a Button used for actions, and
 * a Lottie animation view. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when all five
 * views are present.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.braverel.safe.R;

public final class FragmentSendAssetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A TextView, unlike viewDetailsButton, which is a Button; the two need different types when
   * handled.
   */
  @NonNull
  public final TextView doneButton;

  /**
   * Typed as the Lottie library's LottieAnimationView, so animation control goes through that
   * class.
   */
  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewDetailsButton;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private FragmentSendAssetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView doneButton,
      @NonNull LottieAnimationView lottieSuccess, @NonNull TextView title,
      @NonNull Button viewDetailsButton) {
    this.rootView = rootView;
    this.description = description;
    this.doneButton = doneButton;
    this.lottieSuccess = lottieSuccess;
    this.title = title;
    this.viewDetailsButton = viewDetailsButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAssetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_send_asset_success, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAssetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id to the throw below.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.lottie_success;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_details_button;
      Button viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSendAssetSuccessBinding((ConstraintLayout) rootView, description,
          doneButton, lottieSuccess, title, viewDetailsButton);
    }
    // Reports only the first absent id in lookup order, as a full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
