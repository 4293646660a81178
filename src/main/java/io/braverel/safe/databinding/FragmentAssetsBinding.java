/*
 * Exposes the views of the fragment_assets layout, which has a CoordinatorLayout root, as typed
 * fields. These are a ViewPager2 with its TabLayout, receive and send buttons, and a total-balance
 * block with its label and value. inflate yields the unattached tree, attaches it to the parent on
 * request, and calls bind. bind looks up seven ids in order and throws on the first one missing,
 * so a returned binding always has every field filled.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.braverel.safe.R;

public final class FragmentAssetsBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class before it reaches here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 balancesContent;

  @NonNull
  public final TabLayout balancesTabBar;

  @NonNull
  public final AppCompatButton receiveButton;

  @NonNull
  public final AppCompatButton sendButton;

  /**
   * A ConstraintLayout container inside the root; the label and value views are bound separately,
   * so changing them does not go through this field.
   */
  @NonNull
  public final ConstraintLayout totalBalance;

  @NonNull
  public final TextView totalBalanceLabel;

  @NonNull
  public final TextView totalBalanceValue;

  /**
   * Only bind invokes this, after all seven lookups succeed, so each field is non-null from
   * construction onward.
   */
  private FragmentAssetsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 balancesContent, @NonNull TabLayout balancesTabBar,
      @NonNull AppCompatButton receiveButton, @NonNull AppCompatButton sendButton,
      @NonNull ConstraintLayout totalBalance, @NonNull TextView totalBalanceLabel,
      @NonNull TextView totalBalanceValue) {
    this.rootView = rootView;
    this.balancesContent = balancesContent;
    this.balancesTabBar = balancesTabBar;
    this.receiveButton = receiveButton;
    this.sendButton = sendButton;
    this.totalBalance = totalBalance;
    this.totalBalanceLabel = totalBalanceLabel;
    this.totalBalanceValue = totalBalanceValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent still gives the root proper layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup first records its id in id, so on a break the code after the block knows which
    // view was missing, while any views already found are discarded.
    missingId: {
      id = R.id.balances_content;
      ViewPager2 balancesContent = ViewBindings.findChildViewById(rootView, id);
      if (balancesContent == null) {
        break missingId;
      }

      id = R.id.balances_tab_bar;
      TabLayout balancesTabBar = ViewBindings.findChildViewById(rootView, id);
      if (balancesTabBar == null) {
        break missingId;
      }

      id = R.id.receive_button;
      AppCompatButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.total_balance;
      ConstraintLayout totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_balance_label;
      TextView totalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.total_balance_value;
      TextView totalBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceValue == null) {
        break missingId;
      }

      // Built only after every lookup has returned a view; the root must be a CoordinatorLayout,
      // or the cast throws.
      return new FragmentAssetsBinding((CoordinatorLayout) rootView, balancesContent,
          balancesTabBar, receiveButton, sendButton, totalBalance, totalBalanceLabel,
          totalBalanceValue);
    }
    // The int id becomes a name like "<package>:id/total_balance_value" for the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
