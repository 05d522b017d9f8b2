package event

/**
 * A value handed once through a state flow. Not a data class: each new Event is a new state, so an
 * equal value sent twice is seen twice.
 */
class Event<out T>(@JvmField val value: T)
