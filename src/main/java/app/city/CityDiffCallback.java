package app.city;

import crypto.stream.m_2;

/**
 * CitiesAdapter shares the instance built with kind 0 as its diff callback.
 */
public final class CityDiffCallback extends m_2 {
    public final int kind;

    public CityDiffCallback(int value) {
        super();
        this.kind = value;
    }
}
