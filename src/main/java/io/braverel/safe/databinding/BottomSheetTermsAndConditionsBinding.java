/*
 * Wraps an inflated bottom_sheet_terms_and_conditions layout in one object with a final field for
 * each view: a title, two bullet icons with their texts, terms-of-use and privacy-policy link
 * texts, agree and reject texts, and a Guideline. inflate builds the layout and hands its root to
 * bind. bind resolves ten ids in turn and throws a NullPointerException naming the first
 * unresolved one; otherwise it returns the filled binding.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class BottomSheetTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsAgree;

  @NonNull
  public final ImageView bottomSheetTermsAndConditionsFirstBullet;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsFirstBulletText;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsPrivacyPolicyLink;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsReject;

  @NonNull
  public final ImageView bottomSheetTermsAndConditionsSecondBullet;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsSecondBulletText;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsTermsOfUseLink;

  @NonNull
  public final TextView bottomSheetTermsAndConditionsTitle;

  /**
   * A ConstraintLayout Guideline draws nothing itself; it is a reference line that other views are
   * constrained to. Even so, bind treats it as required like the visible views.
   */
  @NonNull
  public final Guideline verticalMiddle;

  /**
   * Parameter order must match bind's call exactly. Reordering the many same-typed TextView
   * parameters here without changing the call would compile and silently swap fields.
   */
  private BottomSheetTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTermsAndConditionsAgree,
      @NonNull ImageView bottomSheetTermsAndConditionsFirstBullet,
      @NonNull TextView bottomSheetTermsAndConditionsFirstBulletText,
      @NonNull TextView bottomSheetTermsAndConditionsPrivacyPolicyLink,
      @NonNull TextView bottomSheetTermsAndConditionsReject,
      @NonNull ImageView bottomSheetTermsAndConditionsSecondBullet,
      @NonNull TextView bottomSheetTermsAndConditionsSecondBulletText,
      @NonNull TextView bottomSheetTermsAndConditionsTermsOfUseLink,
      @NonNull TextView bottomSheetTermsAndConditionsTitle, @NonNull Guideline verticalMiddle) {
    this.rootView = rootView;
    this.bottomSheetTermsAndConditionsAgree = bottomSheetTermsAndConditionsAgree;
    this.bottomSheetTermsAndConditionsFirstBullet = bottomSheetTermsAndConditionsFirstBullet;
    this.bottomSheetTermsAndConditionsFirstBulletText = bottomSheetTermsAndConditionsFirstBulletText;
    this.bottomSheetTermsAndConditionsPrivacyPolicyLink = bottomSheetTermsAndConditionsPrivacyPolicyLink;
    this.bottomSheetTermsAndConditionsReject = bottomSheetTermsAndConditionsReject;
    this.bottomSheetTermsAndConditionsSecondBullet = bottomSheetTermsAndConditionsSecondBullet;
    this.bottomSheetTermsAndConditionsSecondBulletText = bottomSheetTermsAndConditionsSecondBulletText;
    this.bottomSheetTermsAndConditionsTermsOfUseLink = bottomSheetTermsAndConditionsTermsOfUseLink;
    this.bottomSheetTermsAndConditionsTitle = bottomSheetTermsAndConditionsTitle;
    this.verticalMiddle = verticalMiddle;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines rather than to the inflater. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the reported id. If reject and title are both absent, the break at reject
    // comes first, so the message names reject and the later ids, vertical_middle included, are
    // never looked up.
    missingId: {
      id = R.id.bottom_sheet_terms_and_conditions_agree;
      TextView bottomSheetTermsAndConditionsAgree = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsAgree == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_first_bullet;
      ImageView bottomSheetTermsAndConditionsFirstBullet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsFirstBullet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_first_bullet_text;
      TextView bottomSheetTermsAndConditionsFirstBulletText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsFirstBulletText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_privacy_policy_link;
      TextView bottomSheetTermsAndConditionsPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_reject;
      TextView bottomSheetTermsAndConditionsReject = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsReject == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_second_bullet;
      ImageView bottomSheetTermsAndConditionsSecondBullet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsSecondBullet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_second_bullet_text;
      TextView bottomSheetTermsAndConditionsSecondBulletText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsSecondBulletText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_terms_of_use_link;
      TextView bottomSheetTermsAndConditionsTermsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsTermsOfUseLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_terms_and_conditions_title;
      TextView bottomSheetTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.vertical_middle;
      // The view under this id must actually be a Guideline. Any other view type throws
      // ClassCastException on assignment, which bypasses the missing-id message.
      Guideline verticalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomSheetTermsAndConditionsBinding((ConstraintLayout) rootView,
          bottomSheetTermsAndConditionsAgree, bottomSheetTermsAndConditionsFirstBullet,
          bottomSheetTermsAndConditionsFirstBulletText,
          bottomSheetTermsAndConditionsPrivacyPolicyLink, bottomSheetTermsAndConditionsReject,
          bottomSheetTermsAndConditionsSecondBullet, bottomSheetTermsAndConditionsSecondBulletText,
          bottomSheetTermsAndConditionsTermsOfUseLink, bottomSheetTermsAndConditionsTitle,
          verticalMiddle);
    }
    // The name comes from the root's resources, so it includes package and type, for example
    // "<package>:id/vertical_middle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
