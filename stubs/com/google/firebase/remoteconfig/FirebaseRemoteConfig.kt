// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): one
// process-wide set of values, which are the defaults the app sets; nothing is fetched.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    private val values = mutableMapOf<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        synchronized(values) { values.putAll(defaults) }
    }

    fun getString(key: String): String = synchronized(values) { values[key]?.toString() ?: "" }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
