/*
 * Ties the views of the fragment_owner_add_options layout to typed fields: a CoordinatorLayout
 * root holding an app bar, a back button, a title and four SettingItem rows. inflate builds the
 * tree without attaching it, adds it to parent on request, and passes it to bind. bind checks each
 * required id in turn and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the binding through the private constructor.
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
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentOwnerAddOptionsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots elsewhere, so getRoot's return
   * type and the cast in bind both depend on the layout's root element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  /**
   * If the view under this id is not a SettingItem, the typed assignment of the lookup result in
   * bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final SettingItem itemConnectKeystone;

  @NonNull
  public final SettingItem itemConnectLedger;

  @NonNull
  public final SettingItem itemCreateNew;

  @NonNull
  public final SettingItem itemImportExisting;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentOwnerAddOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull SettingItem itemConnectKeystone, @NonNull SettingItem itemConnectLedger,
      @NonNull SettingItem itemCreateNew, @NonNull SettingItem itemImportExisting,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.itemConnectKeystone = itemConnectKeystone;
    this.itemConnectLedger = itemConnectLedger;
    this.itemCreateNew = itemCreateNew;
    this.itemImportExisting = itemImportExisting;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerAddOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent. parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_add_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerAddOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one writes id first, so a break leaves id at the first
    // absent view.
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

      id = R.id.item_connect_keystone;
      SettingItem itemConnectKeystone = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectKeystone == null) {
        break missingId;
      }

      id = R.id.item_connect_ledger;
      SettingItem itemConnectLedger = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectLedger == null) {
        break missingId;
      }

      id = R.id.item_create_new;
      SettingItem itemCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateNew == null) {
        break missingId;
      }

      id = R.id.item_import_existing;
      SettingItem itemImportExisting = ViewBindings.findChildViewById(rootView, id);
      if (itemImportExisting == null) {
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

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor, where the SettingItem parameters could be swapped without a compile error.
      return new FragmentOwnerAddOptionsBinding((CoordinatorLayout) rootView, appbar, backButton,
          itemConnectKeystone, itemConnectLedger, itemCreateNew, itemImportExisting, title,
          toolbarLayout);
    }
    // For instance, a layout lacking item_connect_ledger breaks right after item_connect_keystone
    // is found and throws "Missing required view with ID: <package>:id/item_connect_ledger".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
