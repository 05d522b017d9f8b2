package event

/**
 * A value handed once through a state flow. Not a data class: each new Event is a new state, so an
 * equal value sent twice is seen twice. [value] reads it as a held value; a collector that acts on
 * it takes it through [getContentIfNotHandled], so a flow collected again doesn't act twice.
 */
class Event<out T>(@JvmField val value: T) {
    private var handled = false

    /** Returns the value the first time only, then null. */
    fun getContentIfNotHandled(): T? = if (handled) null else value.also { handled = true }
}
