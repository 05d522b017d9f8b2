package app.vpn.data

/** What sending the verification e-mail returns: when the next resend is allowed (0 if unknown). */
class VerifyEmailResult(val nextTime: Long)
