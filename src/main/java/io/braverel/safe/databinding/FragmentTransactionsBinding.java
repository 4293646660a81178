/*
 * Gives typed access to the transactions screen layout: a CoordinatorLayout root holding a
 * ViewPager2 and a TabLayout. Callers either use inflate, which builds the view tree and passes it
 * to bind, or call bind on a tree they already have. bind looks up both child views before it
 * constructs anything, so every instance holds non-null references.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.braverel.safe.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 txContent;

  @NonNull
  public final TabLayout txTabBar;

  private FragmentTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 txContent, @NonNull TabLayout txTabBar) {
    this.rootView = rootView;
    this.txContent = txContent;
    this.txTabBar = txTabBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view to it. Attaching is done by hand below, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tx_content;
      ViewPager2 txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_tab_bar;
      TabLayout txTabBar = ViewBindings.findChildViewById(rootView, id);
      if (txTabBar == null) {
        break missingId;
      }

      return new FragmentTransactionsBinding((CoordinatorLayout) rootView, txContent, txTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
