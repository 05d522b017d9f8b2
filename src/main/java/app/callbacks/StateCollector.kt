package app.callbacks

/** Handles the store's actor messages: [n_2] reloads the state when needed, [o_2] applies an update. */
class t_2(@JvmField val c: l0_2) : suspend (p_2) -> Unit {
    override suspend fun invoke(b: p_2) {
        val c = this.c
        if (b is n_2) {
            when (val value = c.g.value) {
                is c_2 -> {}
                is j_2 -> if (value === b.a) c.g()
                n0_2 -> c.g()
                is i_2 -> throw IllegalStateException("Can't read in final state.")
                else -> {}
            }
        } else if (b is o_2) {
            l0_2.c(c, b)
        }
    }
}
