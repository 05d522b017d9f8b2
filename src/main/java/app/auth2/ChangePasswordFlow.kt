/*
 * Sends the old and new password to the API, unwraps the ResponseObject result and, if it is
 * present, saves its user under the login-info key in repository.prefs before returning it. Call
 * failures pass through unchanged, and a missing result becomes NoDataError.
 */
package app.auth2

import app.support.helpers.AppHelper
import com.brisavio.data.model.ChangePasswordData
import com.brisavio.data.model.UserData
import com.brisavio.data.util.ResponseObject
import errors.NoDataError
import result.Failure
import result.Result
import result.Success

/** Changes the password and stores the returned user. */
internal class ChangePasswordFlow(
    private val repository: AuthRepository,
    private val oldPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke(): Result<ChangePasswordData> {
        val response = AppHelper.callbackHelper.fetchResponse {
            repository.api.changePassword(oldPassword = oldPassword, newPassword = newPassword)
        }
        val data = when (response) {
            is Failure -> return Failure(response.exception)
            is Success -> (response.value as ResponseObject<ChangePasswordData>).result
        }
        // Nothing is written when the result is null, so the stored login info keeps its previous
        // user; the write below runs on the caller's context, not on repository.dispatcher.
        if (data == null) return Failure(NoDataError)
        repository.prefs.putObject("KEY_USER_LOGIN_INFO", data.user, UserData::class.java)
        return Success(data)
    }
}
