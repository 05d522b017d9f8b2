/*
 * Turns a screen's MessageUiState into a short Snackbar. The text is resolved first, from a string
 * resource or plain text, and the style then picks the background tint. The snackbar is built with
 * white text on that tint.
 */
package locationlist

import android.graphics.Color
import android.view.View
import app.ui.base.MessageUiState
import app.ui.base.ResState
import app.ui.base.SnackbarStyle
import app.ui.base.TextState
import com.google.android.material.snackbar.Snackbar

/** Builds the snackbar for a screen message; an Idle message (or one without text) gives none. */
object SnackbarFactory {
    @JvmStatic
    fun make(view: View, message: MessageUiState): Snackbar? {
        val text = when (val msg = message.message) {
            is ResState -> view.context.getString(msg.resId)
            is TextState -> msg.text
            else -> return null
        }
        // An Idle style gives no snackbar even after text was resolved, so both checks must pass.
        val colour = when (message.type) {
            SnackbarStyle.Error -> Color.rgb(176, 0, 32)
            SnackbarStyle.Success -> Color.rgb(46, 125, 50)
            SnackbarStyle.Idle -> return null
        }
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT).setBackgroundTint(colour).setTextColor(Color.WHITE)
    }
}
