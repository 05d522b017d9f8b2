/*
 * Gets a node's server list by running fetchNodeInfo inside AppHelper.fetchResponse and unwrapping
 * the response's servers. A Success whose result or servers is null becomes Failure(NoDataError),
 * and a Failure is rebuilt with the same exception.
 */
package app.servers

import com.brisavio.data.model.InfoServerData
import com.brisavio.data.model.ServerRemote
import app.errors.NoDataError
import app.support.helpers.AppHelper
import app.result.Failure
import app.result.Result
import app.result.Success

internal suspend fun LocationRepository.fetchInfoServer(
    nodeId: Int
): Result<List<ServerRemote>> {
    return when (val result = AppHelper.fetchResponse { fetchNodeInfo(nodeId) }) {
        is Success -> {
            val data = result.value.result
            val response = data?.servers
            if (response != null) {
                Success(response)
            } else {
                Failure(NoDataError)
            }
        }
        is Failure<*> -> Failure(result.exception)
    }
}
