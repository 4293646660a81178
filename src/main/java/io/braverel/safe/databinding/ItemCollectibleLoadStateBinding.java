/*
 * Binds an already inflated view tree with a LinearLayout root to an error text, a progress bar
 * and a retry button. Unlike the other bindings here, it offers no inflate method, so callers must
 * create the tree themselves and pass its root to bind.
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

public final class ItemCollectibleLoadStateBinding implements ViewBinding {
  
  
  private final LinearLayout rootView;
  
  
  public final TextView errorMsg;
  
  public final ProgressBar progressBar;
  
  public final Button retryButton;
  
  
  private ItemCollectibleLoadStateBinding(LinearLayout rootView, TextView errorMsg, ProgressBar
      progressBar, Button retryButton) {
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
   * The argument must be the LinearLayout root itself, not a parent of it, because bind casts it
   * and searches only below it for the three ids.
   */
  public static ItemCollectibleLoadStateBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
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
      
      return new ItemCollectibleLoadStateBinding((LinearLayout) rootView, errorMsg, progressBar,
          retryButton);
    }
    // For example, if error_msg and progress_bar are found but retry_button is not, id holds
    // R.id.retry_button here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
