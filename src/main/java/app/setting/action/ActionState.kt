package app.setting.action

/** The state of the profile screen's send-verification-mail request; SUCCESS carries the reply's id. */
class ActionState(@JvmField val actionType: ConnectVpnContinuation, @JvmField val data: Any? = null)

/** The steps of that request. */
enum class ConnectVpnContinuation { NONE, LOADING, SUCCESS, ERROR }
