package keys;

/** The parsed form of a registered key, as KeyFactory builds it; LegacyProtoKey is the fallback. */
public abstract class ParsedKey {
}
