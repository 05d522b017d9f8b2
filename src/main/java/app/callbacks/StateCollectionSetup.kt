package app.callbacks

/** Asks the actor for a read unless data is already loaded, then collects the derived state flow into the collector. */
class y_2(@JvmField val c: l0_2) : suspend (yb.h_2) -> Unit {
    override suspend fun invoke(b: yb.h_2) {
        val c = this.c
        val value = c.g.value
        if (value !is c_2) {
            // The message carries the state seen now, so the actor can tell if it changed.
            c.i.A(n_2(value))
        }
        val upstream = yb.q_2(c.g, u(value, null), 0)
        val flow = x_2(upstream, 0)
        flow.b(b)
    }
}
