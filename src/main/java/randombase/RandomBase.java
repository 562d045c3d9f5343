package randombase;

import java.util.Random;

/**
 * A Kotlin random that draws from a platform {@link Random}, the one {@link #asRandom()} gives.
 */
public abstract class RandomBase extends kotlin.random.Random {

    /** The platform random that the numbers come from. */
    public abstract Random asRandom();

    /** The top {@code bitCount} bits of the next int, as a non-negative value (0 for no bits). */
    @Override
    public int nextBits(int bitCount) {
        return (asRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
