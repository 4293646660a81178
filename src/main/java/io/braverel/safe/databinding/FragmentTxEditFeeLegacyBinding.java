/*
 * Gives typed access to the older fee-editing layout, which has one gas price input where the
 * other fee layout has max fee and max priority fee. Its root is a ConstraintLayout. inflate
 * creates the tree and delegates to bind. bind looks up fifteen child views one after another and
 * stops at the first one it cannot find. A constructed instance always carries a non-null
 * reference for every field, since the private constructor is reached only after every lookup
 * succeeds.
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

public final class FragmentTxEditFeeLegacyBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the search origin for every lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chainRibbon;

  @NonNull
  public final TextView configHowtoLink;

  @NonNull
  public final InfoLabelView gasLimitLabel;

  @NonNull
  public final TextInputLayout gasLimitLayout;

  @NonNull
  public final EditText gasLimitValue;

  /**
   * Info label paired with gasPriceLayout and gasPriceValue. This trio takes the place of the
   * max-fee fields of the non-legacy layout.
   */
  @NonNull
  public final InfoLabelView gasPriceLabel;

  /**
   * Wraps gasPriceValue. The text is read from the EditText, which is bound as its own field.
   */
  @NonNull
  public final TextInputLayout gasPriceLayout;

  @NonNull
  public final EditText gasPriceValue;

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

  @NonNull
  public final TextView totalFeeLabel;

  /**
   * Private, so bind is the only path to an instance and no field can start out null.
   */
  private FragmentTxEditFeeLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon,
      @NonNull TextView configHowtoLink, @NonNull InfoLabelView gasLimitLabel,
      @NonNull TextInputLayout gasLimitLayout, @NonNull EditText gasLimitValue,
      @NonNull InfoLabelView gasPriceLabel, @NonNull TextInputLayout gasPriceLayout,
      @NonNull EditText gasPriceValue, @NonNull TextInputLayout nonceLayout,
      @NonNull EditText nonceValue, @NonNull TextView saveButton, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView totalFeeLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.configHowtoLink = configHowtoLink;
    this.gasLimitLabel = gasLimitLabel;
    this.gasLimitLayout = gasLimitLayout;
    this.gasLimitValue = gasLimitValue;
    this.gasPriceLabel = gasPriceLabel;
    this.gasPriceLayout = gasPriceLayout;
    this.gasPriceValue = gasPriceValue;
    this.nonceLayout = nonceLayout;
    this.nonceValue = nonceValue;
    this.saveButton = saveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.totalFeeLabel = totalFeeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxEditFeeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build layout params. Whether the view is
    // actually added depends on attachToParent.
    View root = inflater.inflate(R.layout.fragment_tx_edit_fee_legacy, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxEditFeeLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed null check breaks to the throw after the block, carrying the id of the view that
    // was not found. Success returns from within the block.
    missingId: {
      id = R.id.back_button;
      // The generic lookup is cast to the declared type at this assignment. A view found under
      // this id but of another class raises ClassCastException, not the missing-view error.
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

      id = R.id.gas_limit_label;
      InfoLabelView gasLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (gasLimitLabel == null) {
        break missingId;
      }

      id = R.id.gas_limit_layout;
      TextInputLayout gasLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLimitLayout == null) {
        break missingId;
      }

      id = R.id.gas_limit_value;
      EditText gasLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (gasLimitValue == null) {
        break missingId;
      }

      id = R.id.gas_price_label;
      InfoLabelView gasPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceLabel == null) {
        break missingId;
      }

      id = R.id.gas_price_layout;
      TextInputLayout gasPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceLayout == null) {
        break missingId;
      }

      id = R.id.gas_price_value;
      EditText gasPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceValue == null) {
        break missingId;
      }

      id = R.id.nonce_layout;
      TextInputLayout nonceLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonceLayout == null) {
        break missingId;
      }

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

      id = R.id.total_fee_label;
      TextView totalFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all fifteen child lookups have succeeded.
      return new FragmentTxEditFeeLegacyBinding((ConstraintLayout) rootView, backButton, chainRibbon,
          configHowtoLink, gasLimitLabel, gasLimitLayout, gasLimitValue, gasPriceLabel,
          gasPriceLayout, gasPriceValue, nonceLayout, nonceValue, saveButton, title, toolbarLayout,
          totalFeeLabel);
    }
    // The resource name in package:type/entry form makes the message point at the layout entry,
    // for example the one for R.id.gas_price_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Later absent views go unreported until
    // that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
