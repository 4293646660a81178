/*
 * Binds the dialog_safe_selection layout, whose root is a NestedScrollView, to four child views:
 * two plain Views, a RecyclerView and a TextView. inflate creates the tree detached, optionally
 * adds it to parent, and passes it to bind. bind finds each child by id and throws, naming the
 * first one that is absent.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class DialogSafeSelectionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and the cast in bind requires the
   * layout root to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View dragHandle;

  /**
   * This class sets no adapter or layout manager on it; whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private DialogSafeSelectionBinding(@NonNull NestedScrollView rootView, @NonNull View dragHandle,
      @NonNull RecyclerView list, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.list = list;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_safe_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the exception after the block reports whichever lookup
    // broke out first.
    missingId: {
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSafeSelectionBinding((NestedScrollView) rootView, dragHandle, list, separator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
