// Stand-in for the maker's SharedPreferences wrapper (pm.braverel.svalinn.common.PreferencesManager).
package pm.braverel.svalinn.common

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES_FILE = "preferences"
    }
}
