package app.servers

import com.brisavio.data.util.ResponseObject
import app.result.Result

/**
 * A null text is forwarded to getCountries unchanged.
 */
internal suspend fun LocationRepository.fetchServerDetails(
    text: String?
): Result<ResponseObject> = authApi.getCountries(text)
