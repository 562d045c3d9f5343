package app.im.adapters;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ImFreeTimesExhausted: each constant carries its wire number; ImFreeTimesAdapter reads them.
 */
public enum ImFreeTimesExhausted implements WireEnum {
    IM_FREE_TIMES_EXHAUSTED_NONE(0),
    IM_FREE_TIMES_EXHAUSTED_LOCK(1),
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ImFreeTimesExhausted> ADAPTER =
            new ImFreeTimesAdapter(JvmClassMappingKt.getKotlinClass(ImFreeTimesExhausted.class), Syntax.PROTO_3, IM_FREE_TIMES_EXHAUSTED_NONE);

    private final int value;

    ImFreeTimesExhausted(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public ImFreeTimesExhausted fromValue(int value) {
            switch (value) {
                case 0:
                    return IM_FREE_TIMES_EXHAUSTED_NONE;
                case 1:
                    return IM_FREE_TIMES_EXHAUSTED_LOCK;
                case 2:
                    return IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
                default:
                    return null;
            }
        }
    }
}
