package lazy;

import kotlin.jvm.functions.Function0;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

public class LazyFactory {
    /**
     * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
     * and the thread-safety mode.
     *
     * The specified [mode] defines how this [Lazy] instance synchronizes initialization among multiple threads, if this needed at all.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        switch (mode) {
            case SYNCHRONIZED: return new LazyValue(initializer);
            case PUBLICATION: {
                return new PublicationLazy(initializer);
            }
            case NONE: {
                return new UnsafeLazy<>(initializer);

            }
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

}
