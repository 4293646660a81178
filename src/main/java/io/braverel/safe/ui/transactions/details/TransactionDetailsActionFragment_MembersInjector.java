/*
 * Fills a TransactionDetailsActionFragment's paramSerializer and viewModel fields by direct
 * assignment; each method touches a single field, so they can be called separately and in any
 * order.
 */
package io.braverel.safe.ui.transactions.details;

import io.braverel.safe.utils.ParamSerializer;

public final class TransactionDetailsActionFragment_MembersInjector {
  public static void injectParamSerializer(TransactionDetailsActionFragment instance,
      ParamSerializer paramSerializer) {
    instance.paramSerializer = paramSerializer;
  }

  public static void injectViewModel(TransactionDetailsActionFragment instance,
      TransactionDetailsActionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
