package app.random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import crypto.stream.m_2;

public final class ThreadLocalRandomProvider extends ob.a_2 {

    /**
     * Returns the calling thread's generator, so the result should stay on that thread.
     */
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        m_2.j(current, "current(...)");
        return current;
    }
}
