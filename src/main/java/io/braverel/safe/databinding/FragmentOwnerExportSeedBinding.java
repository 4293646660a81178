/*
 * Gives typed access to the views of the fragment_owner_export_seed layout. inflate builds the
 * view tree and passes it to bind. bind looks up the one required child, seed_words, and pairs it
 * with the root. An instance exists only if that lookup succeeded, so seedWords is never null on a
 * constructed binding.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class FragmentOwnerExportSeedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout seedWords;

  private FragmentOwnerExportSeedBinding(@NonNull ScrollView rootView, @NonNull LinearLayout seedWords) {
    this.rootView = rootView;
    this.seedWords = seedWords;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerExportSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater take the root's layout params
    // from parent. The attach is done by hand just below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_owner_export_seed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerExportSeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seed_words;
      LinearLayout seedWords = ViewBindings.findChildViewById(rootView, id);
      if (seedWords == null) {
        break missingId;
      }

      return new FragmentOwnerExportSeedBinding((ScrollView) rootView, seedWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

