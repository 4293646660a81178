/*
 * Ties the views of the fragment_ledger_owner_selection layout to typed fields. inflate builds the
 * view tree and hands it to bind, and bind can also be called on a tree that already exists. bind
 * looks up each required id under the root and throws at the first one that is absent. When every
 * view is found, bind passes them to the private constructor, and the fields then stay fixed.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentLedgerOwnerSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout; the cast at the end of bind is what makes that type hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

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
  public final ConstraintLayout emptyPlaceholder;

  @NonNull
  public final TextView emptyPleaseMakeSure;

  @NonNull
  public final ImageView emptyThirdBullet;

  @NonNull
  public final TextView emptyUnlocked;

  @NonNull
  public final RecyclerView owners;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A ViewSwitcher holds at most two children and displays one at a time; showNext or
   * setDisplayedChild choose which one.
   */
  @NonNull
  public final ViewSwitcher showMoreOwners;

  /**
   * Only bind calls this, so any instance has every field set to a found view. Several parameters
   * share a type, so a swapped pair would still compile; the argument order in bind must match
   * this list.
   */
  private FragmentLedgerOwnerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull TextView emptyAppRunning,
      @NonNull TextView emptyBluetooth, @NonNull ImageView emptyFirstBullet,
      @NonNull ImageView emptyFourthBullet, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout emptyPlaceholder, @NonNull TextView emptyPleaseMakeSure,
      @NonNull ImageView emptyThirdBullet, @NonNull TextView emptyUnlocked,
      @NonNull RecyclerView owners, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull ViewSwitcher showMoreOwners) {
    this.rootView = rootView;
    this.action = action;
    this.emptyAppRunning = emptyAppRunning;
    this.emptyBluetooth = emptyBluetooth;
    this.emptyFirstBullet = emptyFirstBullet;
    this.emptyFourthBullet = emptyFourthBullet;
    this.emptyImage = emptyImage;
    this.emptyPlaceholder = emptyPlaceholder;
    this.emptyPleaseMakeSure = emptyPleaseMakeSure;
    this.emptyThirdBullet = emptyThirdBullet;
    this.emptyUnlocked = emptyUnlocked;
    this.owners = owners;
    this.progress = progress;
    this.refresh = refresh;
    this.showMoreOwners = showMoreOwners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed to the inflater so the layout root gets layout params for that container, but
   * attachToRoot is false and attaching is done afterwards by hand. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentLedgerOwnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that view to search and cast.
    View root = inflater.inflate(R.layout.fragment_ledger_owner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout holding all the required ids; a
   * different root type makes the cast at the end throw ClassCastException.
   */
  @NonNull
  public static FragmentLedgerOwnerSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. Checks run in field order, so when several views are
    // missing the first one is reported.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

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

      id = R.id.empty_placeholder;
      ConstraintLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_please_make_sure;
      TextView emptyPleaseMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (emptyPleaseMakeSure == null) {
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

      id = R.id.owners;
      RecyclerView owners = ViewBindings.findChildViewById(rootView, id);
      if (owners == null) {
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

      id = R.id.show_more_owners;
      ViewSwitcher showMoreOwners = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOwners == null) {
        break missingId;
      }

      return new FragmentLedgerOwnerSelectionBinding((ConstraintLayout) rootView, action,
          emptyAppRunning, emptyBluetooth, emptyFirstBullet, emptyFourthBullet, emptyImage,
          emptyPlaceholder, emptyPleaseMakeSure, emptyThirdBullet, emptyUnlocked, owners, progress,
          refresh, showMoreOwners);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if action and empty_app_running are found but empty_bluetooth is not, the block
    // breaks with id set to R.id.empty_bluetooth, and the exception reads "Missing required view
    // with ID: <package>:id/empty_bluetooth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
