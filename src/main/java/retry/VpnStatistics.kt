package retry

/** Download and upload speed in bytes per second. */
data class VpnStatistics(val download: Long = 0, val upload: Long = 0)
