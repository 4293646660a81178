/*
 * Binds the item_ledger_device layout, whose root is itself a SettingItem, so bind does no child
 * lookups. It casts the root and stores the same object as both rootView and deviceItem. inflate
 * creates and optionally attaches the layout before delegating to bind.
 */
package io.braverel.safe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.braverel.safe.R;
import io.braverel.safe.ui.settings.view.SettingItem;

/**
 * The binding for a ledger device
 */
public final class ItemLedgerDeviceBinding implements ViewBinding {
  @NonNull
  private final SettingItem rootView;

  @NonNull
  public final SettingItem deviceItem;

  private ItemLedgerDeviceBinding(@NonNull SettingItem rootView, @NonNull SettingItem deviceItem) {
    this.rootView = rootView;
    this.deviceItem = deviceItem;
  }

  @Override
  @NonNull
  public SettingItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_ledger_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerDeviceBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps both @NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // deviceItem is the root view itself; a root that is not a SettingItem throws
    // ClassCastException here.
    SettingItem deviceItem = (SettingItem) rootView;

    return new ItemLedgerDeviceBinding((SettingItem) rootView, deviceItem);
  }
}
