/*
 * Defines an abstract node bound to one job through a lateinit field, which must be set before c,
 * getParent or toString is called. Its c detaches the node. When the job's state is this node, it
 * compare-and-sets the state to i7.g_2.k. When the state is an x0_2 with a list, it tries to swap
 * this node's successor link for a removal marker. Subclasses implement o.
 */
package vb

abstract class e1_2 : ac.k_2(), k0_2, x0_2, (Throwable?) -> Unit {
    lateinit var job: k1_2

    final override fun a(): Boolean = true

    // Removes this node from the job's state, or unlinks it from the job's node list.
    final override fun c() {
        val parentJob = job
        while (true) {
            val state = parentJob.L()
            if (state !is e1_2) {
                if (state is x0_2 && state.f() != null) {
                    while (true) {
                        val next = j()
                        if (next is ac.r_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as ac.k_2
                        val removedUpdater = ac.k_2.c
                        // A removal marker for the successor is created at most once, then stored
                        // on it with lazySet so that later attempts reuse it.
                        var removed = removedUpdater.get(nextNode) as ac.r_2?
                        if (removed == null) {
                            removed = ac.r_2(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            val nextUpdater = ac.k_2.a
                            val swapped: Boolean
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                swapped = true
                            } else {
                                // A failed swap whose slot still holds next is retried; if the
                                // slot changed, the outer loop reads the successor again.
                                if (nextUpdater.get(this) === next) {
                                    continue
                                }
                                swapped = false
                            }
                            if (swapped) {
                                nextNode.g()
                                return
                            }
                            break
                        }
                    }
                }
                return
            }
            // The state is some other single node, so this node is not held as the state and
            // nothing changes.
            if (state !== this) {
                break
            }
            val empty = i7.g_2.k
            var swapped = false
            do {
                val stateUpdater = k1_2.a
                if (stateUpdater.compareAndSet(parentJob, state, empty)) {
                    swapped = true
                    break
                }
            } while (stateUpdater.get(parentJob) === state)
            if (swapped) {
                return
            }
        }
    }

    final override fun f(): o1_2? = null

    open fun getParent(): a1_2 = job

    final override fun toString() = "${javaClass.simpleName}@${a0_2.w(this)}[job@${a0_2.w(job)}]"

    abstract fun o(cause: Throwable?)
}
