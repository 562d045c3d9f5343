package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftStrategy: each constant carries its wire number; GiftStrategyAdapter reads them.
 */
public enum GiftStrategy implements WireEnum {
    GIFT_STRATEGY_NONE(0),
    GIFT_STRATEGY_BAG_ONLY(1),
    GIFT_STRATEGY_PURCHASE_ONLY(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftStrategy> ADAPTER =
            new GiftStrategyAdapter(JvmClassMappingKt.getKotlinClass(GiftStrategy.class), Syntax.PROTO_3, GIFT_STRATEGY_NONE);

    private final int value;

    GiftStrategy(int value) {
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
        public GiftStrategy fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_STRATEGY_NONE;
                case 1:
                    return GIFT_STRATEGY_BAG_ONLY;
                case 2:
                    return GIFT_STRATEGY_PURCHASE_ONLY;
                default:
                    return null;
            }
        }
    }
}
