/*
 * Random source backed by ThreadLocalRandom, so each calling thread draws from its own generator.
 */
package app.random;

import rng.BaseRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandom {
    @Override // rng.BaseRandom
    public final int nextInt(int from, int until) {
        // Returns a value in [from, until). ThreadLocalRandom throws IllegalArgumentException when
        // from is not less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // rng.BaseRandom
    public final Random getRandom() {
        // The returned generator is tied to the thread that called this method.
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
