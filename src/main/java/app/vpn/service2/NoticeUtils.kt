package app.vpn.service2

import android.content.Context
import android.text.format.Formatter

object NoticeUtils {
    /** A byte count per second as short text, e.g. "1.5 MB/s". */
    fun formatSpeed(bytes: Long, context: Context): String = Formatter.formatShortFileSize(context, bytes) + "/s"
}
