/*
 * Binds the fragment_ledger_device_list layout to an object with references to eighteen of its
 * views, among them a RecyclerView, a SwipeRefreshLayout, a ProgressBar and a ConstraintLayout
 * holding the views whose ids start with empty_. inflate builds the tree and sends its root to
 * bind. bind checks each id in alphabetical order of the id names and only then calls the private
 * constructor; the first absent id stops the checks and is reported in a NullPointerException. The
 * finished object is immutable and has no behaviour other than getRoot and its public fields.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentLedgerDeviceListBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, returned as-is by getRoot; must be a CoordinatorLayout or bind
   * fails at its cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final TextView emptyAppRunning;

  @NonNull
  public final TextView emptyBluetooth;

  @NonNull
  public final ImageView emptyFirstBullet;

  @NonNull
  public final ImageView emptyFourthBullet;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyPaired;

  @NonNull
  public final ConstraintLayout emptyPlaceholder;

  @NonNull
  public final TextView emptyPleaseMakeSure;

  @NonNull
  public final ImageView emptySecondBullet;

  @NonNull
  public final ImageView emptyThirdBullet;

  @NonNull
  public final TextView emptyUnlocked;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentLedgerDeviceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView action, @NonNull ImageButton backButton, @NonNull RecyclerView devices,
      @NonNull TextView emptyAppRunning, @NonNull TextView emptyBluetooth,
      @NonNull ImageView emptyFirstBullet, @NonNull ImageView emptyFourthBullet,
      @NonNull ImageView emptyImage, @NonNull TextView emptyPaired,
      @NonNull ConstraintLayout emptyPlaceholder, @NonNull TextView emptyPleaseMakeSure,
      @NonNull ImageView emptySecondBullet, @NonNull ImageView emptyThirdBullet,
      @NonNull TextView emptyUnlocked, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.action = action;
    this.backButton = backButton;
    this.devices = devices;
    this.emptyAppRunning = emptyAppRunning;
    this.emptyBluetooth = emptyBluetooth;
    this.emptyFirstBullet = emptyFirstBullet;
    this.emptyFourthBullet = emptyFourthBullet;
    this.emptyImage = emptyImage;
    this.emptyPaired = emptyPaired;
    this.emptyPlaceholder = emptyPlaceholder;
    this.emptyPleaseMakeSure = emptyPleaseMakeSure;
    this.emptySecondBullet = emptySecondBullet;
    this.emptyThirdBullet = emptyThirdBullet;
    this.emptyUnlocked = emptyUnlocked;
    this.progress = progress;
    this.refresh = refresh;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding
    // root. The manual add below honours the caller's flag and needs a non-null parent when that
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_ledger_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing one of the eighteen ids makes this call throw instead of returning a
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      // Searching begins at rootView's children and covers their whole subtrees. A view nested
      // inside empty_placeholder is therefore found the same way as a direct child, but an id on
      // rootView itself is never matched.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      // The empty_ lookups follow id-name order, not visual order. empty_fourth_bullet is checked
      // before empty_second_bullet, so if both were missing, only empty_fourth_bullet would be
      // named.
      id = R.id.empty_app_running;
      TextView emptyAppRunning = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppRunning == null) {
        break missingId;
      }

      id = R.id.empty_bluetooth;
      TextView emptyBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (emptyBluetooth == null) {
        break missingId;
      }

      id = R.id.empty_first_bullet;
      ImageView emptyFirstBullet = ViewBindings.findChildViewById(rootView, id);
      if (emptyFirstBullet == null) {
        break missingId;
      }

      id = R.id.empty_fourth_bullet;
      ImageView emptyFourthBullet = ViewBindings.findChildViewById(rootView, id);
      if (emptyFourthBullet == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_paired;
      TextView emptyPaired = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaired == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      // Only the null check applies here. A view under empty_placeholder that is not a
      // ConstraintLayout fails the assignment with ClassCastException.
      ConstraintLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_please_make_sure;
      TextView emptyPleaseMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (emptyPleaseMakeSure == null) {
        break missingId;
      }

      id = R.id.empty_second_bullet;
      ImageView emptySecondBullet = ViewBindings.findChildViewById(rootView, id);
      if (emptySecondBullet == null) {
        break missingId;
      }

      id = R.id.empty_third_bullet;
      ImageView emptyThirdBullet = ViewBindings.findChildViewById(rootView, id);
      if (emptyThirdBullet == null) {
        break missingId;
      }

      id = R.id.empty_unlocked;
      TextView emptyUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (emptyUnlocked == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh must be a SwipeRefreshLayout; the variable's type decides the cast applied to
      // whatever view carries this id.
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

      // Reached only when all eighteen lookups returned views. The root cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      return new FragmentLedgerDeviceListBinding((CoordinatorLayout) rootView, action, backButton,
          devices, emptyAppRunning, emptyBluetooth, emptyFirstBullet, emptyFourthBullet, emptyImage,
          emptyPaired, emptyPlaceholder, emptyPleaseMakeSure, emptySecondBullet, emptyThirdBullet,
          emptyUnlocked, progress, refresh, title, toolbarLayout);
    }
    // Reached only through break, with id holding the failed lookup. getResourceName expands it to
    // its full resource name, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
