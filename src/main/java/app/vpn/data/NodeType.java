package app.vpn.data;

/** Kind of a location item: a normal location or the fastest-server entry. */
public enum NodeType {
    TYPE_NORMAL,
    TYPE_FASTEST
}
