package retry;

/** Connection state shown on screen; the order is relied on by the state mappers. */
public enum ConnectState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
