package app.servers

import com.brisavio.data.util.ResponseObject
import app.result.Result

internal suspend fun LocationRepository.fetchNodeInfo(
    nodeId: Int
): Result<ResponseObject> {
    // The auth token is read fresh on every call.
    val token = preferenceStore.readAuthToken()
    return authApi.getServers(token, nodeId)
}
