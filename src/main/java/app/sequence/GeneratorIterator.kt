package app.sequence

import java.util.NoSuchElementException

internal class GeneratorIterator(private val sequence: TransformSequence) : Iterator<Any> {

    private var nextValue: Any? = null

    // -2: nothing computed yet, -1: value handed out, 0: finished, 1: value ready
    private var nextState: Int = -2

    private fun computeNext() {
        // The first value comes from source(); each later value is transform applied to the previous one. A
        // null value ends the sequence.
        val value: Any? = if (nextState == -2) {
            (sequence.source as () -> Any?)()
        } else {
            val current = checkNotNull(nextValue)
            (sequence.transform as (Any) -> Any?)(current)
        }
        nextValue = value
        nextState = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute at most once until next hands the value out.
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): Any {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as Any
        // nextValue is kept because the next value is computed from it.
        nextState = -1
        return result
    }
}
