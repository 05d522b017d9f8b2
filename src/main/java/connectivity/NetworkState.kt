package connectivity

/** Whether a default network is there. */
enum class NetworkState { Available, Lost }
