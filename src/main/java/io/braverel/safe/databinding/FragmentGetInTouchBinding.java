/*
 * Turns the fragment_get_in_touch layout into a typed holder of its views. inflate builds the view
 * tree and hands its root to bind, which looks up nine child views by id and passes them, with the
 * root, to the private constructor. Construction only happens through bind, so every public field
 * of a built instance refers to a view that was found, and a missing id ends in a
 * NullPointerException rather than a partly filled object. The holder keeps no other state;
 * callers read its fields or getRoot after creation.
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

public final class FragmentGetInTouchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SettingItem discord;

  @NonNull
  public final SettingItem email;

  @NonNull
  public final SettingItem featureSuggestion;

  @NonNull
  public final SettingItem helpCenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final SettingItem twitter;

  private FragmentGetInTouchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull SettingItem discord, @NonNull SettingItem email,
      @NonNull SettingItem featureSuggestion, @NonNull SettingItem helpCenter,
      @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull SettingItem twitter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.discord = discord;
    this.email = email;
    this.featureSuggestion = featureSuggestion;
    this.helpCenter = helpCenter;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for root
    // from parent without adding it. The add happens below only when asked, so a true flag needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_get_in_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetInTouchBinding bind(@NonNull View rootView) {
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

      id = R.id.discord;
      SettingItem discord = ViewBindings.findChildViewById(rootView, id);
      if (discord == null) {
        break missingId;
      }

      id = R.id.email;
      SettingItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feature_suggestion;
      SettingItem featureSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (featureSuggestion == null) {
        break missingId;
      }

      id = R.id.help_center;
      SettingItem helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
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

      id = R.id.twitter;
      SettingItem twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all nine lookups have succeeded.
      return new FragmentGetInTouchBinding((CoordinatorLayout) rootView, appbar, backButton,
          discord, email, featureSuggestion, helpCenter, title, toolbarLayout, twitter);
    }
    // Reached only through a break, with id still holding the lookup that failed. Java keeps
    // labels apart from variables, so this local may share the label's name. If title and twitter
    // were both absent, the message would name only title, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
