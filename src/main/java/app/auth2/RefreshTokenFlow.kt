/*
 * Fetches the current user's info from the API and returns the user from the AuthenticationData
 * result, without writing prefs or saving any tokens that result may carry.
 */
package app.auth2

import app.support.helpers.AppHelper
import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.model.UserData
import com.brisavio.data.util.ResponseObject
import errors.NoDataError
import result.Failure
import result.Result
import result.Success

/** Re-fetches the current user's profile. */
internal class RefreshTokenFlow(private val repository: AuthRepository) {
    suspend operator fun invoke(): Result<UserData> {
        val response = AppHelper.callbackHelper.fetchResponse { repository.api.getUserInfo() }
        val data = when (response) {
            is Failure -> return Failure(response.exception)
            is Success -> (response.value as ResponseObject<AuthenticationData>).result
        }
        // A null result and a result without a user both end as NoDataError.
        val user = data?.user
        return if (user != null) Success(user) else Failure(NoDataError)
    }
}
