/*
 * Static setters that write a BalanceFormatter, a CoinsViewModel and a CoinsAdapter into a
 * CoinsFragment's fields; each touches only its own field, so they can run in any order.
 */
package io.braverel.safe.ui.assets.coins;

import io.braverel.safe.utils.BalanceFormatter;

public final class CoinsFragment_MembersInjector {
  public static void injectBalanceFormatter(CoinsFragment instance,
      BalanceFormatter balanceFormatter) {
    instance.balanceFormatter = balanceFormatter;
  }

  public static void injectViewModel(CoinsFragment instance, CoinsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(CoinsFragment instance, CoinsAdapter adapter) {
    instance.adapter = adapter;
  }
}
