/*
 * Maps the fragment_add_safe_owner layout onto twelve typed view fields plus the root. inflate
 * creates the detached tree from that layout, attaches it to the parent only on request, and
 * passes the root to bind. bind resolves the ids one after another, from add_owner_button through
 * toolbar_layout, and stops at the first absent one. It then reports that id by resource name in a
 * NullPointerException. Instances can only be made inside bind, so a binding always holds a
 * complete set of views from one root.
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

import pm.braverel.blockies.BlockiesImageView;

public final class FragmentAddSafeOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOwnerButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final BlockiesImageView blockie;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView loaded;

  @NonNull
  public final TextView readOnlyDescription;

  @NonNull
  public final TextView safeAddress;

  @NonNull
  public final ImageView safeLink;

  @NonNull
  public final TextView safeName;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private so that only bind, after every lookup has returned a view, can supply these twelve
   * arguments.
   */
  private FragmentAddSafeOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOwnerButton, @NonNull ImageButton backButton,
      @NonNull BlockiesImageView blockie, @NonNull TextView chainRibbon, @NonNull TextView loaded,
      @NonNull TextView readOnlyDescription, @NonNull TextView safeAddress,
      @NonNull ImageView safeLink, @NonNull TextView safeName, @NonNull TextView skip,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.addOwnerButton = addOwnerButton;
    this.backButton = backButton;
    this.blockie = blockie;
    this.chainRibbon = chainRibbon;
    this.loaded = loaded;
    this.readOnlyDescription = readOnlyDescription;
    this.safeAddress = safeAddress;
    this.safeLink = safeLink;
    this.safeName = safeName;
    this.skip = skip;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root reference that was handed to bind, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static FragmentAddSafeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, while parent still shapes its layout
    // parameters; attachment is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_add_safe_owner, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent ends in a
      // NullPointerException rather than an attached view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSafeOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the id of the most recent lookup, so breaking out carries exactly the
    // failing id to the message code after the block. Views checked before the failure are simply
    // dropped.
    missingId: {
      id = R.id.add_owner_button;
      Button addOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (addOwnerButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blockie;
      BlockiesImageView blockie = ViewBindings.findChildViewById(rootView, id);
      if (blockie == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.loaded;
      TextView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.read_only_description;
      TextView readOnlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyDescription == null) {
        break missingId;
      }

      id = R.id.safe_address;
      TextView safeAddress = ViewBindings.findChildViewById(rootView, id);
      if (safeAddress == null) {
        break missingId;
      }

      id = R.id.safe_link;
      ImageView safeLink = ViewBindings.findChildViewById(rootView, id);
      if (safeLink == null) {
        break missingId;
      }

      id = R.id.safe_name;
      TextView safeName = ViewBindings.findChildViewById(rootView, id);
      if (safeName == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      // Built only once all twelve lookups succeed; the root must really be a ConstraintLayout, or
      // the cast throws.
      return new FragmentAddSafeOwnerBinding((ConstraintLayout) rootView, addOwnerButton,
          backButton, blockie, chainRibbon, loaded, readOnlyDescription, safeAddress, safeLink,
          safeName, skip, title, toolbarLayout);
    }
    // Resolves the failing int id to a readable name such as "<package>:id/safe_link", which is
    // appended to the fixed prefix of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
