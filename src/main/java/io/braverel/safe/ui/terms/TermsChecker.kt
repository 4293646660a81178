package io.braverel.safe.ui.terms

import pm.braverel.svalinn.common.PreferencesManager

/** Whether the user has accepted the terms; asked once, on the first start. */
class TermsChecker(private val preferencesManager: PreferencesManager) {

    fun getTermsAccepted(): Boolean = preferencesManager.prefs.getBoolean(KEY_TERMS_ACCEPTED, false)

    fun setTermsAccepted(accepted: Boolean) {
        preferencesManager.prefs.edit().putBoolean(KEY_TERMS_ACCEPTED, accepted).apply()
    }

    companion object {
        private const val KEY_TERMS_ACCEPTED = "prefs.boolean.terms_accepted"
    }
}
