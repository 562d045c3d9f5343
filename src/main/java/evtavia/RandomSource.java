/*
 * Backs RandomBase with the calling thread's ThreadLocalRandom, so threads share no generator
 * state. Ranges include from and exclude until, and a from that is not below until throws
 * IllegalArgumentException.
 */
package evtavia;

import randombase.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random asRandom() {
        return ThreadLocalRandom.current();
    }
}
