/*
 * Binds the item_banner layout, whose root is a FrameLayout, to an action text, a close image, a
 * body text and a title text. Instances come from inflate or bind. bind finds each child by id and
 * builds the object only after all four are found, so the fields are never null.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.braverel.safe.R;

public final class ItemBannerBinding implements ViewBinding {
  
  
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other bindings here. bind casts
   * to it, so a layout whose root is another class fails with ClassCastException.
   */
  private final FrameLayout rootView;
  
  
  public final TextView bannerAction;
  
  public final ImageView bannerClose;
  
  public final TextView bannerText;
  
  public final TextView bannerTitle;
  
  
  private ItemBannerBinding(FrameLayout rootView, TextView bannerAction, ImageView bannerClose,
      TextView bannerText, TextView bannerTitle) {
      this.rootView = rootView;
      
      this.bannerAction = bannerAction;
      
      this.bannerClose = bannerClose;
      
      this.bannerText = bannerText;
      
      this.bannerTitle = bannerTitle;
      
    }
  
  @Override
  
  public FrameLayout getRoot() {
      return rootView;
    }
  
  
  public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  
  
  public static ItemBannerBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.banner_action;
      TextView bannerAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerAction == null) {
        break missingId;
      }
      
      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }
      
      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }
      
      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }
      
      return new ItemBannerBinding((FrameLayout) rootView, bannerAction, bannerClose, bannerText,
          bannerTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, it holds
    // R.id.banner_text when the action and close views were found but the body text was not, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
