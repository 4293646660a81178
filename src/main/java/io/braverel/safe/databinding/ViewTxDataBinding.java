/*
 * Holds four views of the view_tx_data layout: a collapse chevron image view and three text views
 * for the data, its size and its title. bind finds all four under one root and builds the binding
 * only if none is missing; inflate first attaches the layout to a parent and binds against that
 * parent. Nothing here sets text or state on the views; callers do that through the public fields.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

import java.util.Objects;

public final class ViewTxDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView collapseChevron;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView dataSize;

  @NonNull
  public final TextView dataTitle;

  private ViewTxDataBinding(@NonNull View rootView, @NonNull ImageView collapseChevron,
      @NonNull TextView data, @NonNull TextView dataSize, @NonNull TextView dataTitle) {
    this.rootView = rootView;
    this.collapseChevron = collapseChevron;
    this.data = data;
    this.dataSize = dataSize;
    this.dataTitle = dataTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTxDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tx_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTxDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it identifies the view that was
    // not found. For example, with collapse_chevron and data present but data_size absent, the
    // error names data_size and data_title is never searched.
    missingId: {
      id = R.id.collapse_chevron;
      ImageView collapseChevron = ViewBindings.findChildViewById(rootView, id);
      if (collapseChevron == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.data_size;
      TextView dataSize = ViewBindings.findChildViewById(rootView, id);
      if (dataSize == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      return new ViewTxDataBinding(rootView, collapseChevron, data, dataSize, dataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
