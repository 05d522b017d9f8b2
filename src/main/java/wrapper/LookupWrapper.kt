package wrapper

/** A lazily computed value (the nav-graph entry that owns HomeViewModel). */
class LookupWrapper(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
