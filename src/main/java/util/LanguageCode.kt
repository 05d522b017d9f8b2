package util

import app.prefs.PreferenceStore

/** The app language's code ("en" until one is picked), as the backend calls send it under `language`. */
fun PreferenceStore.readToken(): String = getString("KEY_LANGUAGE", "en")
