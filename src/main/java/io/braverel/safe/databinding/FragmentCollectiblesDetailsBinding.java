/*
 * Binds the collectible detail screen's layout, rooted in a CoordinatorLayout, to twelve typed
 * views: the toolbar with its back button and title, a chain ribbon, the collectible's image in
 * its card container, and its name, id, description, URI and contract item. inflate creates the
 * tree and delegates to bind. bind resolves each id in turn and throws naming the first one it
 * cannot find. Unlike the list screens, no nested binding is involved, so every field is a direct
 * view reference.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.NamedAddressItem;

public final class FragmentCollectiblesDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  /**
   * Typed as NamedAddressItem, so the view under this id must be that class; the generic lookup
   * result is cast on assignment in bind.
   */
  @NonNull
  public final NamedAddressItem collectibleContract;

  @NonNull
  public final TextView collectibleDescription;

  @NonNull
  public final TextView collectibleId;

  /**
   * The image and its CardView container are separate required views, each looked up from the root
   * rather than one from the other.
   */
  @NonNull
  public final ImageView collectibleImage;

  @NonNull
  public final CardView collectibleImageContainer;

  @NonNull
  public final TextView collectibleName;

  @NonNull
  public final TextView collectibleUri;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private; bind is the only caller and passes views that are all non-null, in the same order as
   * these parameters.
   */
  private FragmentCollectiblesDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull NamedAddressItem collectibleContract,
      @NonNull TextView collectibleDescription, @NonNull TextView collectibleId,
      @NonNull ImageView collectibleImage, @NonNull CardView collectibleImageContainer,
      @NonNull TextView collectibleName, @NonNull TextView collectibleUri,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.collectibleContract = collectibleContract;
    this.collectibleDescription = collectibleDescription;
    this.collectibleId = collectibleId;
    this.collectibleImage = collectibleImage;
    this.collectibleImageContainer = collectibleImageContainer;
    this.collectibleName = collectibleName;
    this.collectibleUri = collectibleUri;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the CoordinatorLayout type, so callers get the root without casting from View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectiblesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is true, added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.fragment_collectibles_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectiblesDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Twelve lookups run in the order written; e.g. if the first eleven succeed and toolbar_layout
    // is absent, id holds toolbar_layout at the break and that name is reported.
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

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.collectible_contract;
      // findChildViewById is generic, so if this id belongs to a view of another class the
      // assignment throws ClassCastException instead of breaking out.
      NamedAddressItem collectibleContract = ViewBindings.findChildViewById(rootView, id);
      if (collectibleContract == null) {
        break missingId;
      }

      id = R.id.collectible_description;
      TextView collectibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectibleDescription == null) {
        break missingId;
      }

      id = R.id.collectible_id;
      TextView collectibleId = ViewBindings.findChildViewById(rootView, id);
      if (collectibleId == null) {
        break missingId;
      }

      id = R.id.collectible_image;
      ImageView collectibleImage = ViewBindings.findChildViewById(rootView, id);
      if (collectibleImage == null) {
        break missingId;
      }

      id = R.id.collectible_image_container;
      // CardView comes from androidx.cardview, so the view under this id must be an instance of
      // that class for the assignment to succeed.
      CardView collectibleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectibleImageContainer == null) {
        break missingId;
      }

      id = R.id.collectible_name;
      TextView collectibleName = ViewBindings.findChildViewById(rootView, id);
      if (collectibleName == null) {
        break missingId;
      }

      id = R.id.collectible_uri;
      TextView collectibleUri = ViewBindings.findChildViewById(rootView, id);
      if (collectibleUri == null) {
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

      // Only reached when all twelve lookups succeeded; the cast needs the layout's root to be a
      // CoordinatorLayout.
      return new FragmentCollectiblesDetailsBinding((CoordinatorLayout) rootView, appbar,
          backButton, chainRibbon, collectibleContract, collectibleDescription, collectibleId,
          collectibleImage, collectibleImageContainer, collectibleName, collectibleUri, title,
          toolbarLayout);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
