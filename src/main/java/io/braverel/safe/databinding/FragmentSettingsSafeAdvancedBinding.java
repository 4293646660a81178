/*
 * Binds the fifteen child views of the fragment_settings_safe_advanced layout to typed final
 * fields under a CoordinatorLayout root. The set includes a SwipeRefreshLayout, a
 * NestedScrollView, a ProgressBar and several FrameLayout and LinearLayout containers. inflate
 * creates the view tree and passes its root to bind. bind resolves each view by id in alphabetical
 * field order and hands them all to the private constructor. The first lookup that returns null
 * ends bind with a NullPointerException naming that id, so a returned binding always has all
 * fifteen fields set.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 */
public final class FragmentSettingsSafeAdvancedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final FrameLayout fallbackHandlerContainer;

  @NonNull
  public final TextView fallbackHandlerHelpLink;

  @NonNull
  public final FrameLayout guardContainer;

  @NonNull
  public final TextView guardHeader;

  @NonNull
  public final TextView guardHelpLink;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView moduleLabel;

  @NonNull
  public final LinearLayout modulesContainer;

  @NonNull
  public final SettingItem nonce;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * The parameter order matches the lookup order in bind and the argument list of the return
   * there; reordering one without the others would assign views to the wrong fields when their
   * types match.
   */
  private FragmentSettingsSafeAdvancedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView chainRibbon, @NonNull FrameLayout fallbackHandlerContainer,
      @NonNull TextView fallbackHandlerHelpLink, @NonNull FrameLayout guardContainer,
      @NonNull TextView guardHeader, @NonNull TextView guardHelpLink,
      @NonNull NestedScrollView mainContainer, @NonNull TextView moduleLabel,
      @NonNull LinearLayout modulesContainer, @NonNull SettingItem nonce,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout refresh, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.fallbackHandlerContainer = fallbackHandlerContainer;
    this.fallbackHandlerHelpLink = fallbackHandlerHelpLink;
    this.guardContainer = guardContainer;
    this.guardHeader = guardHeader;
    this.guardHelpLink = guardHelpLink;
    this.mainContainer = mainContainer;
    this.moduleLabel = moduleLabel;
    this.modulesContainer = modulesContainer;
    this.nonce = nonce;
    this.progress = progress;
    this.refresh = refresh;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root
   * directly.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSafeAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, though parent still supplies its layout
    // params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_settings_safe_advanced, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it before bind
    // checks any view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSafeAdvancedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Fifteen checks follow, each breaking to the throw below on null. Because id is reassigned
    // just before each lookup, it names the failing view; if both guard_header and nonce are
    // missing, guard_header is reported because it comes first.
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

      id = R.id.fallback_handler_container;
      FrameLayout fallbackHandlerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fallbackHandlerContainer == null) {
        break missingId;
      }

      id = R.id.fallback_handler_help_link;
      TextView fallbackHandlerHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (fallbackHandlerHelpLink == null) {
        break missingId;
      }

      id = R.id.guard_container;
      FrameLayout guardContainer = ViewBindings.findChildViewById(rootView, id);
      if (guardContainer == null) {
        break missingId;
      }

      id = R.id.guard_header;
      TextView guardHeader = ViewBindings.findChildViewById(rootView, id);
      if (guardHeader == null) {
        break missingId;
      }

      id = R.id.guard_help_link;
      TextView guardHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (guardHelpLink == null) {
        break missingId;
      }

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.module_label;
      TextView moduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (moduleLabel == null) {
        break missingId;
      }

      id = R.id.modules_container;
      LinearLayout modulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (modulesContainer == null) {
        break missingId;
      }

      id = R.id.nonce;
      SettingItem nonce = ViewBindings.findChildViewById(rootView, id);
      if (nonce == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // This line is reached only when no lookup failed. The root cast then requires a
      // CoordinatorLayout, so a different root type fails here with ClassCastException.
      return new FragmentSettingsSafeAdvancedBinding((CoordinatorLayout) rootView, appbar,
          backButton, chainRibbon, fallbackHandlerContainer, fallbackHandlerHelpLink, guardContainer,
          guardHeader, guardHelpLink, mainContainer, moduleLabel, modulesContainer, nonce, progress,
          refresh, title, toolbarLayout);
    }
    // getResourceName turns the failing id into its full name, such as
    // "<package>:id/modules_container" when modules_container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
