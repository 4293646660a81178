/*
 * Binds the advanced parameters editing screen's layout to typed fields. Its root is a
 * ConstraintLayout rather than a CoordinatorLayout, and it has no app bar. Two input groups pair a
 * TextInputLayout with its EditText, and the gas pair also has an InfoLabelView beside it. inflate
 * builds the tree and delegates to bind. bind checks eleven ids in a fixed order and throws on the
 * first missing one, so a returned binding always has every field set.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.braverel.safe.R;
import io.braverel.safe.ui.safe.send_funds.view.InfoLabelView;

public final class FragmentEditAdvancedParamsBinding implements ViewBinding {
  /**
   * The root type differs from the other screen bindings, so getRoot and the cast in bind both use
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView configHowtoLink;

  /**
   * Each EditText is held next to its TextInputLayout; both are looked up separately by id from
   * the root, not from each other, so both ids must be present.
   */
  @NonNull
  public final TextInputLayout nonceLayout;

  @NonNull
  public final EditText nonceValue;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Typed as the app's InfoLabelView, so the view under tx_gas_info must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InfoLabelView txGasInfo;

  @NonNull
  public final TextInputLayout txGasLayout;

  @NonNull
  public final EditText txGasValue;

  /**
   * Private; bind is the sole caller and has already checked all eleven views for null.
   */
  private FragmentEditAdvancedParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon,
      @NonNull TextView configHowtoLink, @NonNull TextInputLayout nonceLayout,
      @NonNull EditText nonceValue, @NonNull TextView saveButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull InfoLabelView txGasInfo,
      @NonNull TextInputLayout txGasLayout, @NonNull EditText txGasValue) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.configHowtoLink = configHowtoLink;
    this.nonceLayout = nonceLayout;
    this.nonceValue = nonceValue;
    this.saveButton = saveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.txGasInfo = txGasInfo;
    this.txGasLayout = txGasLayout;
    this.txGasValue = txGasValue;
  }

  /**
   * Returns the root typed as ConstraintLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAdvancedParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the detached root is then passed
    // to parent.addView.
    View root = inflater.inflate(R.layout.fragment_edit_advanced_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAdvancedParamsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run from back_button through tx_gas_value in the order written; e.g. if nonce_value
    // is missing, id holds nonce_value at the break, and save_button and the later ids are never
    // searched.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chain_ribbon;
      TextView chainRibbon = ViewBindings.findChildViewById(rootView, id);
      if (chainRibbon == null) {
        break missingId;
      }

      id = R.id.config_howto_link;
      TextView configHowtoLink = ViewBindings.findChildViewById(rootView, id);
      if (configHowtoLink == null) {
        break missingId;
      }

      id = R.id.nonce_layout;
      TextInputLayout nonceLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonceLayout == null) {
        break missingId;
      }

      // A nonce_layout match does not imply nonce_value exists; each is checked on its own, so a
      // layout missing only the EditText still fails here.
      id = R.id.nonce_value;
      EditText nonceValue = ViewBindings.findChildViewById(rootView, id);
      if (nonceValue == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tx_gas_info;
      InfoLabelView txGasInfo = ViewBindings.findChildViewById(rootView, id);
      if (txGasInfo == null) {
        break missingId;
      }

      id = R.id.tx_gas_layout;
      TextInputLayout txGasLayout = ViewBindings.findChildViewById(rootView, id);
      if (txGasLayout == null) {
        break missingId;
      }

      id = R.id.tx_gas_value;
      EditText txGasValue = ViewBindings.findChildViewById(rootView, id);
      if (txGasValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type makes this cast
      // throw.
      return new FragmentEditAdvancedParamsBinding((ConstraintLayout) rootView, backButton,
          chainRibbon, configHowtoLink, nonceLayout, nonceValue, saveButton, title, toolbarLayout,
          txGasInfo, txGasLayout, txGasValue);
    }
    // Only a break leads here; getResourceName gives the full name of the id left in id, which
    // forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
