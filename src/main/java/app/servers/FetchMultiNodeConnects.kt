package app.servers

import app.prefs.PreferenceStore
import com.brisavio.data.model.MultiNodeConnectData
import com.squareup.moshi.Types

/** The recent multi-node pairs that updateRecentMultiConnect stores, newest first; empty when none. */
fun PreferenceStore.readRecentMultiConnect(): List<MultiNodeConnectData> {
    val json = getString("KEY_LIST_RECENT_MULTI_CONNECT").ifEmpty { return emptyList() }
    val type = Types.newParameterizedType(List::class.java, MultiNodeConnectData::class.java)
    return runCatching { converter.adapter<List<MultiNodeConnectData>>(type).fromJson(json) }.getOrNull()
        ?: emptyList()
}
