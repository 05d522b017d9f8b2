/*
 * Asks the API whether an email is already registered and returns the unwrapped CheckEmailData,
 * reading and writing no local state.
 */
package app.auth2

import app.support.helpers.AppHelper
import com.brisavio.data.model.CheckEmailData
import com.brisavio.data.util.ResponseObject
import errors.NoDataError
import result.Failure
import result.Result
import result.Success

/** Checks whether an email exists. */
internal class CheckEmailFlow(
    private val repository: AuthRepository,
    private val email: String,
) {
    suspend operator fun invoke(): Result<CheckEmailData> {
        val response = AppHelper.callbackHelper.fetchResponse {
            repository.api.checkEmailExists(email = email)
        }
        val data = when (response) {
            is Failure -> return Failure(response.exception)
            is Success -> (response.value as ResponseObject<CheckEmailData>).result
        }
        // A successful call whose ResponseObject carries no result is reported as NoDataError
        // rather than as success.
        return if (data != null) Success(data) else Failure(NoDataError)
    }
}
