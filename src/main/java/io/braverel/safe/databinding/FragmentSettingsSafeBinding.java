/*
 * Binds fragment_settings_safe, rooted at a FrameLayout, to ten typed fields: SettingItem rows,
 * LinearLayout containers, a progress bar, a SwipeRefreshLayout, a remove button, and noSafes.
 * noSafes holds a nested binding of an included layout instead of a view. bind constructs the
 * binding only when all ten ids were found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

public final class FragmentSettingsSafeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingItem advanced;

  @NonNull
  public final SettingItem ensName;

  @NonNull
  public final SettingItem localName;

  @NonNull
  public final LinearLayout mastercopy;

  /**
   * Typed as the included layout's binding, so callers reach its children through this object
   * rather than through a raw View.
   */
  @NonNull
  public final FragmentNoSafesBinding noSafes;

  @NonNull
  public final LinearLayout ownersContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final SettingItem threshold;

  private FragmentSettingsSafeBinding(@NonNull FrameLayout rootView,
      @NonNull SettingItem advanced,
      @NonNull SettingItem ensName,
      @NonNull SettingItem localName,
      @NonNull LinearLayout mastercopy,
      @NonNull FragmentNoSafesBinding noSafes,
      @NonNull LinearLayout ownersContainer,
      @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView removeButton,
      @NonNull SettingItem threshold) {
    this.rootView = rootView;
    this.advanced = advanced;
    this.ensName = ensName;
    this.localName = localName;
    this.mastercopy = mastercopy;
    this.noSafes = noSafes;
    this.ownersContainer = ownersContainer;
    this.progress = progress;
    this.refresh = refresh;
    this.removeButton = removeButton;
    this.threshold = threshold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advanced;
      // The four SettingItem fields are resolved the same way as the platform views. Their type
      // only affects the cast at each assignment.
      SettingItem advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.ens_name;
      SettingItem ensName = ViewBindings.findChildViewById(rootView, id);
      if (ensName == null) {
        break missingId;
      }

      id = R.id.local_name;
      SettingItem localName = ViewBindings.findChildViewById(rootView, id);
      if (localName == null) {
        break missingId;
      }

      id = R.id.mastercopy;
      LinearLayout mastercopy = ViewBindings.findChildViewById(rootView, id);
      if (mastercopy == null) {
        break missingId;
      }

      id = R.id.no_safes;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // handled by the nested bind call below.
      View noSafes = ViewBindings.findChildViewById(rootView, id);
      if (noSafes == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even if
      // owners_container or a later id turns out to be missing. In that case it is discarded along
      // with the exception.
      FragmentNoSafesBinding binding_noSafes = FragmentNoSafesBinding.bind(noSafes);

      id = R.id.owners_container;
      LinearLayout ownersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownersContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout is only stored here. Any refresh listener has to be set by the caller.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.threshold;
      SettingItem threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      // binding_noSafes, not the raw noSafes view, is passed to the constructor. The local name
      // differs because noSafes is already taken by the View.
      return new FragmentSettingsSafeBinding((FrameLayout) rootView, advanced, ensName, localName, mastercopy, binding_noSafes, ownersContainer, progress, refresh, removeButton, threshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
