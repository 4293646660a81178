/*
 * Gives typed access to a load-state row whose LinearLayout root holds an error message, a
 * progress bar and a retry button. It offers only bind, so the caller inflates the view itself and
 * passes the root, which is cast to LinearLayout once all three children resolve.
 */
package io.braverel.safe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemTxLoadStateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView errorMsg;

  public final ProgressBar progressBar;

  public final Button retryButton;

  private ItemTxLoadStateBinding(LinearLayout rootView, TextView errorMsg, ProgressBar progressBar,
      Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A missing child ends the labeled block early with id left at that child's ID, which skips
   * construction entirely.
   */
  public static ItemTxLoadStateBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemTxLoadStateBinding((LinearLayout) rootView, errorMsg, progressBar,
          retryButton);
    }
    // Example: a root containing error_msg and progress_bar but no retry_button arrives here with
    // id equal to R.id.retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
