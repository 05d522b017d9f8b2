package vb

class j1_2(private val f: k1_2) {
    // Yields the child jobs attached to the job, in list order.
    suspend fun sb.i_2<Any?>.invoke() {
        val state = f.L()
        // A p_2 state is yielded alone, with no list to walk.
        if (state is p_2) {
            b(state.e)
            return
        }
        if (state !is x0_2) {
            return
        }
        val list = state.f() ?: return
        var node = list.j() as ac.k_2
        // The walk ends on returning to the list head.
        while (node != list) {
            if (node is p_2) {
                b(node.e)
            }
            node = node.k()
        }
    }
}
