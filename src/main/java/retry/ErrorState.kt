package retry

/** The error reported when the VPN could not be connected. */
class ErrorState : Exception() {
    companion object {
        @JvmField
        val DEFAULT = ErrorState()
    }
}
