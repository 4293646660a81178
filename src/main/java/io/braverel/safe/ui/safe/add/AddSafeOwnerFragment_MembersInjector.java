/*
 * Assigns the given SettingsHandler to the fragment's settingsHandler field directly, so that
 * field must be visible within this package.
 */
package io.braverel.safe.ui.safe.add;

import io.braverel.safe.ui.settings.app.SettingsHandler;

@SuppressWarnings("unchecked")
public final class AddSafeOwnerFragment_MembersInjector {
    public static void injectSettingsHandler(
            AddSafeOwnerFragment instance,
            SettingsHandler settingsHandler
    ) {
        instance.settingsHandler = settingsHandler;
    }
}
