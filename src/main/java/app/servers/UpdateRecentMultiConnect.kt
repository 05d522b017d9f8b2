/*
 * Puts the cached location pair with ids id1 and id2 first in the recent multi-connect JSON list
 * in preferences, and keeps at most three distinct pairs.
 */
package app.servers

import androidx.core.content.edit
import com.brisavio.data.model.MultiNodeConnectData
import com.squareup.moshi.Types

suspend fun LocationRepository.updateRecentMultiConnect(id1: Long, id2: Long) {
    val locations = dataSource.fetchLocations()
    // If either id is missing from the cache, nothing is recorded.
    val inHop = locations.find { it.id == id1 } ?: return
    val outHop = locations.find { it.id == id2 } ?: return
    val recentConnect = preferenceStore.readRecentMultiConnect().toMutableList()
    val multiConnect = MultiNodeConnectData(inHop, outHop)
    if (multiConnect == recentConnect.firstOrNull()) return
    recentConnect.add(0, multiConnect)
    // distinct keeps the first occurrence of each pair. For example, adding B to [A, B, C] gives
    // [B, A, B, C], then [B, A, C], and take(3) drops the oldest pair.
    val result = recentConnect.distinct().take(3)
    val type = Types.newParameterizedType(List::class.java, MultiNodeConnectData::class.java)
    val data = preferenceStore.converter.adapter<List<MultiNodeConnectData>>(type).toJson(result)
    preferenceStore.getPreferences(true).edit {
        putString("KEY_LIST_RECENT_MULTI_CONNECT", data)
    }
}
