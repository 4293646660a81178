/*
 * Gives typed access to the root and four child views of the fragment_tx_success layout resource.
 * Callers either call inflate, which builds the view tree and hands it to bind, or call bind on a
 * tree they inflated themselves. bind finds every child by id and only then runs the private
 * constructor, so an instance never holds a null view. The fields are final, so one instance stays
 * tied to one view tree.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.braverel.safe.R;

public final class FragmentTxSuccessBinding implements ViewBinding {
  
  
  private final ConstraintLayout rootView;
  
  
  public final TextView description;
  
  public final Button doneButton;
  
  public final LottieAnimationView lottieSuccess;
  
  public final TextView title;
  
  
  private FragmentTxSuccessBinding(ConstraintLayout rootView, TextView description, Button
      doneButton, LottieAnimationView lottieSuccess, TextView title) {
      this.rootView = rootView;
      
      this.description = description;
      
      this.doneButton = doneButton;
      
      this.lottieSuccess = lottieSuccess;
      
      this.title = title;
      
    }
  
  @Override
  
  public ConstraintLayout getRoot() {
      return rootView;
    }
  
  
  public static FragmentTxSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater set the root's layout parameters from the parent
    // without adding it, and the check below does the attaching. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tx_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static FragmentTxSuccessBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      
      id = R.id.lottie_success;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }
      
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // The cast assumes the layout's root is a ConstraintLayout, and any other root class throws
      // ClassCastException here.
      return new FragmentTxSuccessBinding((ConstraintLayout) rootView, description, doneButton,
          lottieSuccess, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
