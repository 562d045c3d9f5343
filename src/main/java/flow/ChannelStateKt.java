package flow;

import kotlin.jvm.functions.Function3;

/**
 * The shared transform of ChannelState: a block's result is passed on unchanged.
 */
public final class ChannelStateKt {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    private ChannelStateKt() {
    }

    /**
     * Takes (value, parameter, result) and gives back the result as it is.
     */
    public static final class IdentityFunction implements Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object value, Object parameter, Object result) {
            return result;
        }
    }
}
