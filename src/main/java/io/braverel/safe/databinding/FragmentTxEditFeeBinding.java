/*
 * Gives typed access to the fee-editing layout, whose root is a ConstraintLayout. It holds the
 * toolbar controls and labels, plus an input layout wrapping an EditText for each of gas limit,
 * max fee, max priority fee and nonce. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves all eighteen child views in a fixed order and constructs the instance
 * only once every one of them has been found. The fields are final and public, so callers read
 * them directly for as long as the binding lives.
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

public final class FragmentTxEditFeeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Every public view below is a descendant found from
   * this root in bind.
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

  /**
   * A material TextInputLayout that frames gasLimitValue. Both are bound separately, so the typed
   * text is read from the EditText and not from this wrapper.
   */
  @NonNull
  public final TextInputLayout gasLimitLayout;

  @NonNull
  public final EditText gasLimitValue;

  @NonNull
  public final InfoLabelView maxFeeLabel;

  @NonNull
  public final TextInputLayout maxFeeLayout;

  @NonNull
  public final EditText maxFeeValue;

  @NonNull
  public final InfoLabelView maxPriorityFeeLabel;

  @NonNull
  public final TextInputLayout maxPriorityFeeLayout;

  @NonNull
  public final EditText maxPriorityFeeValue;

  @NonNull
  public final TextInputLayout nonceLayout;

  @NonNull
  public final EditText nonceValue;

  /**
   * Typed as TextView rather than Button, so callers attach click handling through the generic
   * View listener.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView totalFeeLabel;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FragmentTxEditFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView chainRibbon,
      @NonNull TextView configHowtoLink, @NonNull InfoLabelView gasLimitLabel,
      @NonNull TextInputLayout gasLimitLayout, @NonNull EditText gasLimitValue,
      @NonNull InfoLabelView maxFeeLabel, @NonNull TextInputLayout maxFeeLayout,
      @NonNull EditText maxFeeValue, @NonNull InfoLabelView maxPriorityFeeLabel,
      @NonNull TextInputLayout maxPriorityFeeLayout, @NonNull EditText maxPriorityFeeValue,
      @NonNull TextInputLayout nonceLayout, @NonNull EditText nonceValue,
      @NonNull TextView saveButton, @NonNull TextView title, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView totalFeeLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chainRibbon = chainRibbon;
    this.configHowtoLink = configHowtoLink;
    this.gasLimitLabel = gasLimitLabel;
    this.gasLimitLayout = gasLimitLayout;
    this.gasLimitValue = gasLimitValue;
    this.maxFeeLabel = maxFeeLabel;
    this.maxFeeLayout = maxFeeLayout;
    this.maxFeeValue = maxFeeValue;
    this.maxPriorityFeeLabel = maxPriorityFeeLabel;
    this.maxPriorityFeeLayout = maxPriorityFeeLayout;
    this.maxPriorityFeeValue = maxPriorityFeeValue;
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
  public static FragmentTxEditFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is decided just below.
    View root = inflater.inflate(R.layout.fragment_tx_edit_fee, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxEditFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // skipping the return and falling through to the throw. A full success returns from inside the
    // block, so the throw is never reached.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView, and the assignment casts its generic result. A
      // view that has this id but a different class therefore throws ClassCastException instead of
      // reaching the null check.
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

      id = R.id.max_fee_label;
      InfoLabelView maxFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxFeeLabel == null) {
        break missingId;
      }

      id = R.id.max_fee_layout;
      TextInputLayout maxFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxFeeLayout == null) {
        break missingId;
      }

      id = R.id.max_fee_value;
      EditText maxFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (maxFeeValue == null) {
        break missingId;
      }

      id = R.id.max_priority_fee_label;
      InfoLabelView maxPriorityFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxPriorityFeeLabel == null) {
        break missingId;
      }

      id = R.id.max_priority_fee_layout;
      TextInputLayout maxPriorityFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxPriorityFeeLayout == null) {
        break missingId;
      }

      id = R.id.max_priority_fee_value;
      EditText maxPriorityFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (maxPriorityFeeValue == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Binding a tree with any other root
      // finds all the children and then throws ClassCastException here.
      return new FragmentTxEditFeeBinding((ConstraintLayout) rootView, backButton, chainRibbon,
          configHowtoLink, gasLimitLabel, gasLimitLayout, gasLimitValue, maxFeeLabel, maxFeeLayout,
          maxFeeValue, maxPriorityFeeLabel, maxPriorityFeeLayout, maxPriorityFeeValue,
          nonceLayout, nonceValue, saveButton, title, toolbarLayout, totalFeeLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // absent nonce field is reported by the name of R.id.nonce_value rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order and stop at the first failure, only the first
    // absent id is reported, even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
