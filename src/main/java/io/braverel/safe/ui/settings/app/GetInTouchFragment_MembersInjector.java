/*
 * Puts the given GetInTouchViewModel into the fragment's helper field.
 */
package io.braverel.safe.ui.settings.app;

public final class GetInTouchFragment_MembersInjector {
  public static void injectHelper(GetInTouchFragment instance, GetInTouchViewModel helper) {
    instance.helper = helper;
  }
}
