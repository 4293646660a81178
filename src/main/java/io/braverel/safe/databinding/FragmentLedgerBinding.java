/*
 * Exposes the fragment_ledger layout as one object with typed references to seven views, including
 * a ViewPager2 and a TabLayout, under a CoordinatorLayout root. inflate creates the view tree and
 * passes it to bind. bind resolves every id in a fixed order before calling the private
 * constructor. If any lookup returns null, the block is left early and a NullPointerException with
 * that id's resource name is thrown, so no instance exists without all its views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.braverel.safe.R;

public final class FragmentLedgerBinding implements ViewBinding {
  /**
   * Root kept for getRoot; the seven public fields all refer to views somewhere below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ViewPager2 ledgerContent;

  @NonNull
  public final TabLayout ledgerTabBar;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentLedgerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backButton, @NonNull ViewPager2 ledgerContent,
      @NonNull TabLayout ledgerTabBar, @NonNull TextView nextButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.ledgerContent = ledgerContent;
    this.ledgerTabBar = ledgerTabBar;
    this.nextButton = nextButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters at this step; the add below depends on
    // attachToParent and fails on a null parent when that flag is true.
    View root = inflater.inflate(R.layout.fragment_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.ledger_content;
      // A view found under this id that is not a ViewPager2 fails the assignment with
      // ClassCastException rather than reaching the null check.
      ViewPager2 ledgerContent = ViewBindings.findChildViewById(rootView, id);
      if (ledgerContent == null) {
        break missingId;
      }

      id = R.id.ledger_tab_bar;
      TabLayout ledgerTabBar = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTabBar == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // Requires a CoordinatorLayout root; reached only when all seven lookups returned a view.
      return new FragmentLedgerBinding((CoordinatorLayout) rootView, appbar, backButton,
          ledgerContent, ledgerTabBar, nextButton, title, toolbarLayout);
    }
    // With id left at the failed lookup, for example R.id.ledger_tab_bar, the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
