package app.callbacks

import app.vpn.data.User

/** Account flags derived from the signed-in user (null when signed out). */
object UserInfoMapper {
    @JvmStatic
    fun hasSession(user: User?): Boolean = user != null

    /** A signed-in user's device is synced with the account. */
    @JvmStatic
    fun isDeviceSynced(user: User?): Boolean = user != null
}
