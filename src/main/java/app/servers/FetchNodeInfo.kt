package app.servers

import com.brisavio.data.model.InfoServerData
import com.brisavio.data.util.ResponseObject

internal suspend fun LocationRepository.fetchNodeInfo(
    nodeId: Int
): ResponseObject<InfoServerData> {
    // The language code picked on the language screen (KEY_LANGUAGE) is read fresh on every call.
    val token = preferenceStore.getString("KEY_LANGUAGE", "en")
    return authApi.getServers(token, nodeId)
}
