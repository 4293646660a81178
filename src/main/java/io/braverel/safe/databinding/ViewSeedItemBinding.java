/*
 * Binds the view_seed_item layout to three typed fields: a number text view, a seed word text view
 * and the card view around it. inflate attaches the layout to a caller-supplied parent and binds
 * against that parent, while bind works on any existing root. Both routes end in bind, which
 * throws a NullPointerException naming the first absent ID rather than returning a partial
 * binding.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewSeedItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView seedWord;

  @NonNull
  public final CardView seedWordCard;

  /**
   * Private, so an instance can only be obtained through bind, after all three lookups have
   * succeeded.
   */
  private ViewSeedItemBinding(@NonNull View rootView, @NonNull TextView number,
      @NonNull TextView seedWord, @NonNull CardView seedWordCard) {
    this.rootView = rootView;
    this.number = number;
    this.seedWord = seedWord;
    this.seedWordCard = seedWordCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_seed_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.seed_word;
      TextView seedWord = ViewBindings.findChildViewById(rootView, id);
      if (seedWord == null) {
        break missingId;
      }

      id = R.id.seed_word_card;
      // findChildViewById is generic and its cast is unchecked. A view with this ID that is not a
      // CardView therefore throws ClassCastException at this assignment, not inside the library.
      CardView seedWordCard = ViewBindings.findChildViewById(rootView, id);
      if (seedWordCard == null) {
        break missingId;
      }

      return new ViewSeedItemBinding(rootView, number, seedWord, seedWordCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
