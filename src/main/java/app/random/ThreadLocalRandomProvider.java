/*
 * Supplies kotlin.random with ThreadLocalRandom.current(), fetched again on every getImpl call so
 * each calling thread gets its own generator.
 */
package app.random;

import crypto.stream.m_2;
import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;


public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        m_2.j(current, "current(...)");
        return current;
    }
}
